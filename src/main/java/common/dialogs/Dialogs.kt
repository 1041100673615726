package common.dialogs

import com.appbase.core.listeners.BaseView

/**
 * Shows a dialog through a screen's [BaseView.showDialog], with the same defaults. The actions may
 * be Java lambdas of any result type.
 */
object Dialogs {
    @JvmStatic
    fun showDialog(
        view: BaseView,
        title: String? = null,
        message: String,
        positiveText: String? = null,
        onPositive: Function0<*>? = null,
        negativeText: String? = null,
        onNegative: Function0<*>? = null,
        close: Boolean = false,
        cancelable: Boolean = true
    ) {
        view.showDialog(
            title, message,
            positiveText, onPositive?.let { action -> { action.invoke(); Unit } },
            negativeText, onNegative?.let { action -> { action.invoke(); Unit } },
            close, cancelable
        )
    }
}
