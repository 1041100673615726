/*
 * Checks three hand-kept data-binding layouts under Robolectric. Each is inflated through
 * DataBindingUtil, given a model, and read back after executePendingBindings. The country row must
 * show the code and the name. Given a student with only a name and a class, both student rows must
 * show the class, and the list row must leave the missing status empty.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.Country;
import com.ixvitia.parent.models.StudentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job "Build": a layout inflated through DataBindingUtil gets its hand-kept binding, which shows the bound values. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void countryRowShowsBoundCountry() {
        CountryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.spinner_custom_layout, null, false);
        Country country = new Country();
        country.code = "+91";
        country.name = "India";

        // Text views change only when executePendingBindings runs, so every assertion must come
        // after it.
        binding.setCountry(country);
        binding.executePendingBindings();

        assertEquals("+91", binding.codeText.getText().toString());
        assertEquals("India", binding.nameText.getText().toString());
    }

    @Test
    public void studentRowsLeaveOutWhatTheStudentLacks() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        StudentData student = new StudentData();
        student.name = "Ria Das";
        student.clas = "3";

        SpinnerStudentlistUpdateBoardPointBinding spinnerRow = DataBindingUtil.inflate(inflater, R.layout.spinner_studentlist_update_board_point, null, false);
        spinnerRow.setStudent(student);
        spinnerRow.executePendingBindings();
        assertEquals("3", spinnerRow.classText.getText().toString());

        StudentItemBinding listRow = DataBindingUtil.inflate(inflater, R.layout.new_student_list_item, null, false);
        // This binding takes the student through a plain field instead of a setter. invalidateAll
        // marks everything dirty, so that executePendingBindings rebinds it.
        listRow.student = student;
        listRow.invalidateAll();
        listRow.executePendingBindings();
        // the binding's field names cross: nameText is the class line, emailText the status
        assertEquals("3", listRow.nameText.getText().toString());
        // The student has no status set, so that line must be empty.
        assertEquals("", listRow.emailText.getText().toString());
    }
}
