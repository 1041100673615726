/*
 * Keeps the attached activity as an ActivityHost and exposes some members of
 * widget.dialog.BaseFragment under other names.
 */
package app.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import core.base.BaseViewModel;

/** {@link widget.dialog.BaseFragment} under the names these screens use. */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends widget.dialog.BaseFragment<B, VM> {
    /** The hosting activity while attached. */
    public ActivityHost activityHost;

    public final B getBinding() {
        return getBinder();
    }

    /**
     * Fixed to false unless a subclass overrides it.
     */
    public boolean shouldRetainState() {
        return false;
    }

    public boolean shouldShowLoader() {
        return false;
    }

    public boolean shouldShowBackButton() {
        return showsBackButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null when the context does not implement ActivityHost, so callers must check it.
        activityHost = context instanceof ActivityHost ? (ActivityHost) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment holds no reference to the old activity.
        activityHost = null;
    }
}
