package widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.appbase.core.listeners.BaseView
import core.base.BaseViewModel
import shared.base.kit.ui.fragments.ScreenHost

/**
 * Base of the app's screens: inflates the [layoutId] binding, creates the view model of
 * [getViewModelClass] (scoped to the activity when [useSharedViewModel]), attaches itself to it as
 * its [BaseView] and then calls [onViewModelReady]. Messages, loading and dialogs go to the
 * hosting activity.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), BaseView {

    abstract val layoutId: Int

    abstract fun getViewModelClass(): Class<VM>

    lateinit var binder: B

    lateinit var viewModel: VM

    fun getModel(): VM = viewModel

    /** The hosting activity, null while detached. */
    val activityHost: ActivityHost?
        get() = activity as? ActivityHost

    fun getScreenHost(): ScreenHost? = activity as? ScreenHost

    open fun isRootScreen(): Boolean = false

    /**
     * True for a screen shown fullscreen, without the app bar (the splash, login and code screens);
     * the host is told each time the screen shows.
     */
    open fun isToolbarVisible(): Boolean = false

    open fun isBottomNavVisible(): Boolean = false

    open fun isBackEnabled(): Boolean = true

    open fun showsBackButton(): Boolean = true

    open fun showsBottomNavigation(): Boolean = false

    open fun hasDataBinding(): Boolean = true

    /** The view model belongs to the activity, so screens of one activity share it. */
    open fun useSharedViewModel(): Boolean = false

    /** The view model stays attached to this screen after its view is destroyed. */
    open fun keepViewModelOnDestroy(): Boolean = false

    open fun hasToolbarNavigation(): Boolean = true

    /** Called once the binding and the view model exist. */
    open fun onViewModelReady() {}

    /** Shows that there is nothing to list; screens with an empty layout override it. */
    open fun showEmptyState() {}

    open fun clearViewCache() {}

    open fun clearFindViewByIdCache() {}

    open fun clearCachedViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binder.lifecycleOwner = this
        viewModel = if (useSharedViewModel()) {
            ViewModelProvider(requireActivity()).get(getViewModelClass())
        } else {
            ViewModelProvider(this).get(getViewModelClass())
        }
        viewModel.attachView(this)
        onViewModelReady()
        return binder.root
    }

    override fun onResume() {
        super.onResume()
        activityHost?.setFullscreen(isToolbarVisible())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!keepViewModelOnDestroy() && viewModel.view === this) {
            viewModel.attachView(null)
        }
    }

    override fun handleIntentAction(task: Intent, input: Any?) {
        activityHost?.startScreen(task, input)
    }

    override fun onComplete() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun navigate(id: Int, args: Bundle?) {
        NavHostFragment.findNavController(this).navigate(id, args)
    }

    override fun navigate(navigationActionId: NavDirections) {
        NavHostFragment.findNavController(this).navigate(navigationActionId)
    }

    override fun showMessage(message: String) {
        (activity as? BaseDialogActivity)?.showMessage(message)
    }

    override fun showMessageRes(string: Int) = showMessage(getString(string))

    override fun showDialog(
        title: String?,
        message: String,
        positiveButton: String?,
        onPositiveClick: (() -> Unit)?,
        negativeButton: String?,
        onNegativeClick: (() -> Unit)?,
        close: Boolean,
        cancel: Boolean
    ) {
        activityHost?.showDialog(title, message, positiveButton, onPositiveClick, negativeButton, onNegativeClick, close, cancel)
    }

    override fun showActionMessage(message: String, length: Int, onclick: () -> Unit) {
        (activity as? BaseDialogActivity)?.showActionMessage(message, length, onclick)
    }

    override fun showLoading(message: String) = showMessage(message)

    open fun showLoadingRes(resId: Int) = showLoading(getString(resId))

    override fun hideLoading() {
        activityHost?.hideLoading()
    }
}
