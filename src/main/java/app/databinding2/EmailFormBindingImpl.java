/*
 * Two-way binds the email and message text fields to the LiveData on a TechnicalSupportViewModel.
 * Setters and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the values whose bits are set, registers
 * observers on the current LiveData and pushes text into the views. In the other direction, text
 * watchers call the two InverseBindingListener fields, which write typed text back into the same
 * LiveData. Bit 0x1 tracks the message LiveData, 0x2 the email LiveData, 0x4 the model and 0x8 a
 * full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.digitaleye.parentapp.R;

import app.auth.TechnicalSupportViewModel;

public class EmailFormBindingImpl extends EmailFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 to 7 in the bindings array. Slots 0 to 2 hold the root and the two text
     * fields, which are found without this table, giving 8 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mail_icon, 3);
        sViewsWithIds.put(R.id.emailTxt, 4);
        sViewsWithIds.put(R.id.mail_us, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    public final NestedScrollView rootScrollView;
    /**
     * Runs when the message field's text changes and copies that text into the model's message
     * LiveData. If the model or that LiveData is null, the edit is dropped.
     */
    public InverseBindingListener messageinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidText
            //         is viewModel.getMessage() != null ? viewModel.getMessage().getValue() : null
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            TechnicalSupportViewModel emailModel = EmailFormBindingImpl.this.emailModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (emailModel) != (null);
            // viewModel.getMessage()
            MutableLiveData<String> viewModelGetMessage = null;
            // viewModel.getMessage() != null
            boolean viewModelGetMessageJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelGetMessage = emailModel.getMessage();
                viewModelGetMessageJavaLangObjectNull = (viewModelGetMessage) != (null);
            }
            if (viewModelGetMessageJavaLangObjectNull) {
                viewModelGetMessage.setValue(textValue);
            }
        }
    };
    /**
     * Does the same write-back for the email field. The model is read at call time, so a model set
     * later takes effect on the next keystroke.
     */
    public InverseBindingListener emailinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidText
            //         is viewModel.getEmail() != null ? viewModel.getEmail().getValue() : null
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            TechnicalSupportViewModel emailModel = EmailFormBindingImpl.this.emailModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (emailModel) != (null);
            // viewModel.getEmail()
            MutableLiveData<String> viewModelGetEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelGetEmailJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelGetEmail = emailModel.getEmail();
                viewModelGetEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
            }
            if (viewModelGetEmailJavaLangObjectNull) {
                viewModelGetEmail.setValue(textValue);
            }
        }
    };

    public EmailFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 8 slots, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two LiveData observer slots. Slot 1 is the message field and
        // slot 2 the email field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[6]
            );
        // mapBindings located these views by their tags, and the tags are cleared once the views
        // are held.
        this.emailInput.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.messageInput.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the full-rebind bit alone and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed. Bit 0x8 alone makes every branch
                // in executeBindings run, since each mask there includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration. Slot 0 holds the
        // message LiveData and goes to onChangeEmail, which sets bit 0x1, read by the message
        // branch. Slot 1 holds the email LiveData, and its bit 0x2 feeds the email branch.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeEmail(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeMessage(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeEmail(int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEmailModel(TechnicalSupportViewModel EmailModel) {
        // The model is stored before bit 0x4 is set, so the next executeBindings reads the new
        // model.
        this.emailModel = EmailModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 5, which is the same id setVariable accepts for this
        // model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while the views update
        // then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String emailModelMessageGetValue = null;
        app.auth.TechnicalSupportViewModel emailModel = this.emailModel;
        java.lang.String emailModelEmailGetValue = null;
        MutableLiveData<java.lang.String> emailModelEmail = null;
        MutableLiveData<java.lang.String> emailModelMessage = null;

        // 0xf covers all four bits. Example: after setEmailModel only 0x4 is set, and 0x4 lies in
        // both 0xd and 0xe, so both LiveData are re-read and re-registered.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (emailModel != null) {
                        // read emailModel.message
                        emailModelMessage = emailModel.getMessage();
                    }
                // Registers slot 0 even when emailModelMessage is null, which drops an observer
                // left from an earlier model.
                updateLiveDataRegistration(0, emailModelMessage);


                if (emailModelMessage != null) {
                    // read emailModel.message.value
                    emailModelMessageGetValue = emailModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (emailModel != null) {
                        // read emailModel.email
                        emailModelEmail = emailModel.getEmail();
                    }
                // Slot 1 is the email LiveData, and its changes come back through onFieldChange as
                // bit 0x2.
                updateLiveDataRegistration(1, emailModelEmail);


                if (emailModelEmail != null) {
                    // read emailModel.email.value
                    emailModelEmailGetValue = emailModelEmail.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or LiveData the value stays null and the field gets null text. The
            // adapter skips setText when the text already matches, so typed text echoed back from
            // the LiveData does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, emailModelMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on a full rebind (bit 0x8), so this happens once per
            // invalidateAll rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageinputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailinputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailModelEmailGetValue);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted, and other ids return false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setEmailModel((TechnicalSupportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
