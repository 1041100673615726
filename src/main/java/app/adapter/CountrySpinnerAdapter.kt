/*
 * Supplies rows for a country spinner from a list of Country. The drop-down list inflates
 * spinner_custom_layout bound to each country with all its views shown. The closed spinner uses
 * the same layout with the name and code text views hidden. Both paths overwrite the shared binder
 * field.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding2.CountryItemBinding
import com.digitaleye.parentapp.R
import com.ixvitia.parent.models.Country

class CountrySpinnerAdapter(var context: Activity, var countries: List<Country>?) : BaseAdapter() {
    override fun getDropDownView(pos: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A new binding is inflated on every call, so binder always refers to the most recently
        // built row only.
        binder = DataBindingUtil.inflate(layoutInflater, R.layout.spinner_custom_layout, parent, false)
        binder.country = countries?.get(pos)
        binder.executePendingBindings()
        return binder.root
    }

    override fun getCount(): Int {
        // countries must be non-null by the time the spinner asks for its count, or the assertion
        // throws.
        return countries!!.size
    }

    override fun getItem(position: Int): Any {
        return countries!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every item reports id 0, so callers must identify countries by position, not by id.
        return 0
    }


    lateinit var binder: CountryItemBinding
    override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {

        binder = DataBindingUtil.inflate(context.layoutInflater, R.layout.spinner_custom_layout, parent, false)
        binder.country = countries?.get(pos)
        binder.executePendingBindings()

        // Hiding happens after executePendingBindings, so the bound values cannot make these views
        // visible again within this call.
        binder.root.findViewById<TextView>(R.id.country_name).visibility = View.GONE
        binder.root.findViewById<TextView>(R.id.country_code).visibility = View.GONE

        return binder.root
    }

}
