/*
 * A subclass names its view model class in presenterClass, which the base uses to create the view
 * model. presenter, binding and baseActivity then read what the base holds.
 */
package app.base.mvvm.ui.fragment

import androidx.databinding.ViewDataBinding
import core.base.BaseViewModel
import shared.base.kit.ui.fragments.ScreenHost

/** [widget.dialog.BaseFragment] under the names these screens use. */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : widget.dialog.BaseFragment<B, VM>() {

    abstract val presenterClass: Class<VM>

    override fun getViewModelClass(): Class<VM> = presenterClass

    val presenter: VM
        get() = viewModel

    val binding: B
        get() = binder

    val baseActivity: ScreenHost?
        get() = getScreenHost()

    open fun isRefreshable(): Boolean = false

    open fun isFullscreen(): Boolean = false

    /**
     * The toolbar shows exactly when isFullscreen returns true, so subclasses switch it through
     * isFullscreen.
     */
    override fun isToolbarVisible(): Boolean = isFullscreen()

    open fun isTransparent(): Boolean = false

    /**
     * Forwards every argument unchanged, in the same order, to showDialog.
     */
    fun showAlert(
        title: String?,
        message: String,
        positiveButton: String?,
        onPositiveClick: (() -> Unit)?,
        negativeButton: String?,
        onNegativeClick: (() -> Unit)?,
        close: Boolean,
        cancel: Boolean
    ) = showDialog(title, message, positiveButton, onPositiveClick, negativeButton, onNegativeClick, close, cancel)

    /**
     * Open hook; by default it shows the loader with string resource stringId.
     */
    open fun showLoadingForResource(stringId: Int) = showLoadingRes(stringId)
}
