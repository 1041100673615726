package core.base

import com.appbase.core.listeners.BaseView

/** Navigates by a destination or action id. */
fun BaseView.navigateTo(id: Int) = navigate(id)

/** Shows a dialog with the default close/cancel behaviour. */
fun BaseView.showAlert(
    title: String?,
    message: String,
    positiveText: String?,
    onPositive: (() -> Unit)?,
    negativeText: String?,
    onNegative: (() -> Unit)?
) = showDialog(title, message, positiveText, onPositive, negativeText, onNegative)
