/*
 * Supplies rows for a student spinner from a list of StudentData. Drop-down rows bind the student
 * and replace the avatar with an icon chosen from the student's status. The closed view binds the
 * same layout but hides everything except the name, which is tinted with the theme's
 * subheading_color. Each call inflates a fresh binding into the shared binder field, so binder
 * refers only to the last row built.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.SpinnerStudentlistUpdateBoardPointBinding
import com.digitaleye.parentapp.R
import com.ixvitia.parent.models.Status
import com.ixvitia.parent.models.StudentData

class StudentSpinnerAdapter(
        var context: Activity,
        var students: List<StudentData>?
) : BaseAdapter() {
    override fun getCount(): Int {
        return students!!.size
    }

    override fun getItem(position: Int): Any {
        return students!![position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids are unique only within the current list.
        return position.toLong()
    }

    lateinit var binder: SpinnerStudentlistUpdateBoardPointBinding

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binder = DataBindingUtil.inflate(layoutInflater, R.layout.spinner_studentlist_update_board_point, parent, false)
        binder.student = this.students?.get(position)
        // This assertion throws if students is null, even though the line above tolerates it.
        val students = students!!

        // For example, Status.InBus maps to ic_bus_icon. Any status not listed here falls to
        // ic_absent.
        val image = when (students[position].status) {
            Status.AtSchool -> R.drawable.ic_blueschool
            Status.AtHome -> R.drawable.ic_at_home_icon
            Status.InBus -> R.drawable.ic_bus_icon
            else -> R.drawable.ic_absent
        }

        binder.avatarImage.setImageResource(image)
        binder.executePendingBindings()
        return binder.root
    }

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup?): View {
        binder = DataBindingUtil.inflate(context.layoutInflater, R.layout.spinner_studentlist_update_board_point, parent, false)
        binder.student = students?.get(position)

        val color = TypedValue()
        // Passing true resolves theme references, so color.data holds the final color value rather
        // than a reference.
        context.theme.resolveAttribute(R.attr.subheading_color, color, true)

        binder.nameText.setTextColor(color.data)

        binder.executePendingBindings()
        // These views are hidden after executePendingBindings so the bound values do not re-show
        // them, leaving only the name visible.
        binder.classText.visibility = View.GONE
        binder.statusText.visibility = View.GONE
        binder.photoImage.visibility = View.GONE
        binder.avatarImage.visibility = View.GONE
        binder.divider.visibility = View.GONE
        return binder.root
    }

}
