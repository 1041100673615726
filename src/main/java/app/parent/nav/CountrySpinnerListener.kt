/*
 * Forwards the country chosen in the login spinner to the login fragment's view model as a code
 * string.
 */
package app.parent.nav

import android.view.View
import android.widget.AdapterView
import app.adapter.CountrySpinnerAdapter
import com.ixvitia.parent.ui.screens.LoginFragment

class CountrySpinnerListener(val host: LoginFragment.LoginCountryHandler) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(av: AdapterView<*>?, itemView: View?, position: Int, itemId: Long) {
        // This expects a non-null spinner backed by CountrySpinnerAdapter. The country is looked
        // up by position in that adapter's list.
        val countryAdapter = av!!.adapter as CountrySpinnerAdapter
        val code = countryAdapter.countries!![position].code.toString()
        host.fragment.viewModel.onCountrySelected(code)
    }

    override fun onNothingSelected(av: AdapterView<*>?) {}
}
