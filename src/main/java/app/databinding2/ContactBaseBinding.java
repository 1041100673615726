/*
 * Declares the view handles and two bindable variables, a contact and a view model, for a
 * contact-details layout. A concrete subclass finds the views, passes them up through the
 * constructor, and implements the two setters, which mark its own dirty bits and schedule a
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.auth.ContactDetailsViewModel;

import com.ixvitia.parent.models.ContactDetails;

public abstract class ContactBaseBinding extends ViewDataBinding {


    public final ImageView callIconView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView schoolNameView;
    public final ConstraintLayout conductorLayout;
    public final RelativeLayout schoolLayout;
    public final ImageView profileIconView;
    /**
     * ContactDetailsBinding reads this field in executeBindings. Assigning it directly skips the
     * dirty bit that setContact sets, so the views are not refreshed by that assignment alone.
     */
    @Bindable
    public ContactDetails contact;
    @Bindable
    public ContactDetailsViewModel viewModel;
    /**
     * Receives every view of the layout in a fixed positional order but stores only eight of them.
     * The other view arguments are not kept after the super call.
     */
    public ContactBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView busIcon, TextView nameView, TextView busNumberHeading, ImageView callIconView, ImageView profileIconView,
                              TextView phoneView, TextView conductorNameHeading, TextView schoolNameView, TextView contactConductor, ConstraintLayout conductorLayout, TextView contactSchool, RelativeLayout schoolLayout,
                              ImageView errorImage, ImageView profileIcon, ImageView profileIcon2, ImageView schoolIcon, TextView emailView, View view3, View view4, View view5) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.callIconView = callIconView;
        this.profileIconView = profileIconView;
        this.phoneView = phoneView;
        this.schoolNameView = schoolNameView;
        this.conductorLayout = conductorLayout;
        this.schoolLayout = schoolLayout;
        this.emailView = emailView;
    }

    public abstract void setContact(@Nullable ContactDetails contact);

    public abstract void setViewModel(@Nullable ContactDetailsViewModel viewModel);

}
