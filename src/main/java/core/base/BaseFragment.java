/*
 * Gives screens false defaults for loading on create, refresh and search, and routes dialogs
 * through showError. showDialog calls showError, which calls the parent's showDialog, so a
 * subclass that overrides showError changes every dialog asked for through showDialog.
 */
package core.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@link widget.dialog.BaseFragment} under the names these screens use: dialogs asked for by the
 * view model go to {@link #showError}.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends widget.dialog.BaseFragment<B, VM> {

    public boolean isLoadingOnCreate() {
        return false;
    }

    public boolean isRefreshable() {
        return false;
    }

    public boolean isSearchEnabled() {
        return false;
    }

    public void _$_clearFindViewByIdCache() {
    }

    public void showError(String title, String message, String positiveText, Function0<Unit> positiveAction,
                          String negativeText, Function0<Unit> negativeAction, boolean cancelable, boolean finishOnCancel) {
        // This must stay a super call, because calling showDialog here would bounce between the
        // two methods until the stack overflows.
        super.showDialog(title, message, positiveText, positiveAction, negativeText, negativeAction, cancelable, finishOnCancel);
    }

    @Override
    public void showDialog(String title, String message, String positiveText, Function0<Unit> positiveAction,
                           String negativeText, Function0<Unit> negativeAction, boolean cancelable, boolean finishOnCancel) {
        showError(title, message, positiveText, positiveAction, negativeText, negativeAction, cancelable, finishOnCancel);
    }
}
