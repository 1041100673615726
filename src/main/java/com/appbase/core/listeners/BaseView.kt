package com.appbase.core.listeners

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDirections
import com.digitaleye.parentapp.R
import com.ixvitia.parent.App

/**
 * What a view model may ask of its screen: navigation, messages, dialogs and the loading state.
 */
interface BaseView {
    fun handleIntentAction(task: Intent, input: Any?)

    fun onComplete()

    fun navigate(id: Int, args: Bundle? = null)

    fun navigate(navigationActionId: NavDirections)

    fun showMessage(message: String)

    fun showMessageRes(string: Int)

    /**
     * [close]: closing the dialog without a button runs the negative action (else the positive
     * one); [cancel]: back or an outside tap may close it.
     */
    fun showDialog(
        title: String? = null,
        message: String,
        positiveButton: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        negativeButton: String? = null,
        onNegativeClick: (() -> Unit)? = null,
        close: Boolean = false,
        cancel: Boolean = true
    )

    fun showActionMessage(message: String, length: Int, onclick: () -> Unit)

    fun hideLoading()

    /** The loading state is shown as a message with the progress indicator. */
    fun showLoading(message: String = App.instance.getString(R.string.loading)) = showMessage(message)
}
