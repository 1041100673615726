package app.framework.android.fragment.base

import androidx.databinding.ViewDataBinding
import core.base.BaseViewModel

/** [widget.dialog.BaseFragment] under the names this screen uses. */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : widget.dialog.BaseFragment<B, VM>() {

    open fun hasToolbar(): Boolean = true

    open fun hasBottomBar(): Boolean = false

    open fun hasNavDrawer(): Boolean = false

    open fun hasSwipeRefresh(): Boolean = false

    fun showAlertDialog(
        title: String?,
        message: String,
        positiveButton: String?,
        onPositiveClick: (() -> Unit)?,
        negativeButton: String?,
        onNegativeClick: (() -> Unit)?,
        close: Boolean,
        cancel: Boolean
    ) = showDialog(title, message, positiveButton, onPositiveClick, negativeButton, onNegativeClick, close, cancel)
}
