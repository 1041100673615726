/*
 * Passes the student chosen in the boarding point spinner to the fragment's view model.
 */
package app.parent.nav

import android.view.View
import android.widget.AdapterView
import com.ixvitia.parent.models.StudentData
import com.ixvitia.parent.ui.screens.UpdateBoardingPoint.BoardingPointHandler

class StudentSelectedListener(val host: BoardingPointHandler) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the spinner's selectedItem rather than indexing by position. The cast throws if
        // parent is null or the item is not StudentData.
        val selectedStudent = parent?.selectedItem as StudentData
        host.fragment.viewModel.onStudentLoaded(selectedStudent)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
