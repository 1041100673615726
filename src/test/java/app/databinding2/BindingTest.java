package app.databinding2;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.Country;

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

        binding.setCountry(country);
        binding.executePendingBindings();

        assertEquals("+91", binding.codeText.getText().toString());
        assertEquals("India", binding.nameText.getText().toString());
    }
}
