/*
 * Holds the title text view and two bindable variables, a title string and a nullable loading
 * flag, for a layout with a progress bar. The ProgressBar argument is accepted by the constructor
 * but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    @Bindable
    public String title;
    @Bindable
    public Boolean loading;

    public ProgressTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setLoading(@Nullable Boolean loading);
}
