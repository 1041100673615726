package core.base;

import androidx.lifecycle.ViewModel;

import com.appbase.core.listeners.BaseView;

/**
 * Base of the app's view models. Holds the screen (BaseView) that shows loading, dialogs and
 * navigation for the view model; screens attach themselves under any of the three setter names.
 */
public abstract class BaseViewModel extends ViewModel {

    private BaseView view;

    public final BaseView getView() {
        return view;
    }

    public final void attachView(BaseView view) {
        this.view = view;
    }

    public final void setFragment(BaseView view) {
        attachView(view);
    }

    public final void setListener(BaseView view) {
        attachView(view);
    }
}
