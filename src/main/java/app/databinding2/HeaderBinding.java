/*
 * Abstract base for a header binding that exposes two image views and holds a
 * StudentStatusViewModel, which a subclass binds through setHeaderModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.StudentStatusViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView profileImage;
    public final ImageView statusIcon;

    public StudentStatusViewModel headerModel;

    public abstract void setHeaderModel(StudentStatusViewModel headerModel);

    /**
     * The iconLeft argument becomes profileImage and iconRight becomes statusIcon, and titleText
     * is not stored.
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconLeft, ImageView iconRight, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = iconLeft;
        this.statusIcon = iconRight;
    }
}
