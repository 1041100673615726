/*
 * Holds four views of a student card, a profile image and three text views, plus two bindable
 * variables. The variables are the student shown and an item-click listener that receives it.
 * Subclasses read both fields directly, when binding and when a click arrives.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StudentData;

import common.ui.listener.ItemClickListener;

public abstract class StudentInfoBaseBinding extends ViewDataBinding {

    public final ImageView profileImage;
    public final TextView detailView;
    public final TextView titleView;
    public final TextView subtitleView;
    @Bindable
    public StudentData student;
    @Bindable
    public ItemClickListener<StudentData> listener;
    public StudentInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageView profileImage, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.profileImage = profileImage;
        this.detailView = detailView;
    }

}
