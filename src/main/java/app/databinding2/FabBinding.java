/*
 * Abstract base for a screen binding that exposes a floating action button. It holds a badge
 * count, a subtitle, an enabled flag and a NotificationViewModel as public fields. Subclasses
 * implement the three setters, each of which stores its value and schedules a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    public Integer count;

    public String subtitle;

    public Boolean enabled;

    public app.auth.NotificationViewModel viewModel;

    public abstract void setCount(Integer count);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Of the views passed in, only the fab argument is stored as a field.
     */
    public FabBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView appCompatImageView3, FloatingActionButton fab,
            ConstraintLayout notification, TextView notificationBadge, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
    }
}
