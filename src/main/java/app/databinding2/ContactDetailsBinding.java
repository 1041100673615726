/*
 * Binds a contact record and a view model to a contact layout: four text views show fields of the
 * contact, and two sections are shown or hidden from the view model's contact-missing LiveData.
 * Each setter records a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Bit 0x01 marks a
 * LiveData change reported through onFieldChange, 0x02 a new view model, 0x04 a new contact and
 * 0x08 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapter.binding.BindingAdapters;
import app.auth.ContactDetailsViewModel;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.ContactDetails;

public class ContactDetailsBinding extends ContactBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static  {
        VIEWS_WITH_IDS.put(R.id.profileIcon, 7);
        VIEWS_WITH_IDS.put(R.id.conductor_name_haeding, 8);
        VIEWS_WITH_IDS.put(R.id.busIcon, 9);
        VIEWS_WITH_IDS.put(R.id.bus_number_heading, 10);
        VIEWS_WITH_IDS.put(R.id.view3, 11);
        VIEWS_WITH_IDS.put(R.id.profileIcon2, 12);
        VIEWS_WITH_IDS.put(R.id.contact_conductor, 13);
        VIEWS_WITH_IDS.put(R.id.call_icon_conductor, 14);
        VIEWS_WITH_IDS.put(R.id.view4, 15);
        VIEWS_WITH_IDS.put(R.id.schoolIcon, 16);
        VIEWS_WITH_IDS.put(R.id.contact_school, 17);
        VIEWS_WITH_IDS.put(R.id.call_icon_school, 18);
        VIEWS_WITH_IDS.put(R.id.view5, 19);
        VIEWS_WITH_IDS.put(R.id.error_img, 20);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x08 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ContactDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Array slots go to the base constructor's parameters by position; for example, slot 3
        // becomes nameView and slot 1 becomes conductorLayout. Reordering these arguments attaches
        // views to the wrong fields.
        super(bindingComponent, root, 1, (ImageView) objects[9], (TextView) objects[3], (TextView) objects[10],
                (ImageView) objects[14], (ImageView) objects[18], (TextView) objects[2],
                (TextView) objects[8], (TextView) objects[4], (TextView) objects[13], (ConstraintLayout) objects[1],
                (TextView) objects[17], (RelativeLayout) objects[6], (ImageView) objects[20], (ImageView) objects[7], (ImageView) objects[12],
                (ImageView) objects[16], (TextView) objects[5], (View) objects[11], (View) objects[15], (View) objects[19]);

        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.schoolNameView.setTag(null);
        this.conductorLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emailView.setTag(null);

        // Registers this binding on the root view under the data-binding tag so it can be found
        // from the view, then schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x00000002;
        }

        // Id 3 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }


    /**
     * Reached only for local field 0, the contact-missing LiveData. Field id 0 sets bit 0x01 so
     * executeBindings re-reads the value; any other id is ignored.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x00000001;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x00000008;
        }

        this.requestRebind();
    }

    @Override
    public void setContact(ContactDetails contact) {
        this.contact = contact;
        synchronized(this) {
            this.dirtyFlags |= 0x00000004;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel(fieldId);
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean match = false;
        boolean isNotContactMissing = false;
        ContactDetailsViewModel viewModel = this.viewModel;
        ContactDetails contact = this.contact;

        // Mask 0x0B covers a LiveData change, a new view model and a full invalidation, which are
        // the inputs to both visibility values.
        final long arg =  flags & 0x0BL;

        if (arg != 0L) {
            LiveData<Boolean> contactMissing = null;

            if (viewModel != null) {
                contactMissing = viewModel.getContactMissing();
            }

            // Re-registers slot 0 on each visibility pass, so the LiveData of the current view
            // model is the one observed.
            this.updateLiveDataRegistration(0, contactMissing);
            Boolean isContactMissing = contactMissing != null ? contactMissing.getValue() : null;
            // safeUnbox turns null into false, so with no view model or no value yet, match is
            // false and isNotContactMissing is true.
            match = safeUnbox(isContactMissing);
            isNotContactMissing = safeUnbox(Boolean.valueOf(!match));
        }

        String conductorContact = null;
        String busNumber = null;
        String schoolContact = null;
        String conductorName = null;
        // Mask 0x0C covers a new contact and a full invalidation. A null contact leaves all four
        // strings null, which clears the text views.
        final long match2 = flags & 0x0CL;

        if (match2 != 0L && contact != null) {
            conductorContact = contact.getConductorContact();
            busNumber = contact.getBusNumber();
            schoolContact = contact.getSchoolContact();
            conductorName = contact.getConductorName();
        }


        if ((flags & 0x0CL) != 0L) {
            // The pairing is fixed: nameView gets the bus number, phoneView the conductor name,
            // schoolNameView the conductor contact and emailView the school contact.
            TextViewBindingAdapter.setText(this.nameView, busNumber);
            TextViewBindingAdapter.setText(this.phoneView, conductorName);
            TextViewBindingAdapter.setText(this.schoolNameView, conductorContact);
            TextViewBindingAdapter.setText(this.emailView, schoolContact);
        }

        if (arg != 0L) {
            // conductorLayout receives the missing flag and schoolLayout its negation, so exactly
            // one of the two is passed true.
            BindingAdapters.bindVisibility(this.conductorLayout, match);
            BindingAdapters.bindVisibility(this.schoolLayout, isNotContactMissing);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 5 are the ones the setters announce through notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((ContactDetailsViewModel) variable);
        } else if (5 == variableId) {
            setContact((ContactDetails) variable);
        } else {
            return false;
        }
        return true;
    }
}
