package app.adapter.bindings

import android.widget.EditText
import app.adapter.ViewBindings
import com.ixvitia.parent.ui.customviews.CounterView

/**
 * Binding adapters of the login and OTP screens.
 */
class BindingAdapters {

    companion object {

        /** The view model's country-code state is the phone field's error text (null clears it). */
        @JvmStatic
        fun setCountryCode(view: EditText, error: String?) = ViewBindings.setErrorText(view, error)

        @JvmStatic
        fun setCounterDisabled(counter: CounterView, disabled: Boolean) {
            counter.isEnabled = !disabled
        }
    }
}
