/*
 * Binds a contact form layout to a ContactViewModel. Fourteen LiveData values supply the text and
 * hint of seven input fields, typed edits flow back through inverse listeners, and the submit
 * button calls submit on the model. setViewModel, invalidateAll and the onChange handlers only
 * record changes as bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the object lock. It then refetches, re-observes and reapplies only the values whose own bit, the
 * view-model bit 0x4000 or the full-refresh bit 0x8000 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.binding.BindingAdapters;
import app.auth.ContactViewModel;
import app.databinding.generated.callback.BindingClickListener;

import com.digitaleye.parentapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements BindingListener so that the click wrapper, created in the constructor with this
 * object and id 1, can call back into onClick.
 */
public class ContactFormBindingImpl extends ContactFormBinding implements BindingClickListener.BindingListener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 through 16 of the bindings array. Slots 0 through 8 hold the
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us, 9);
        sViewsWithIds.put(R.id.name_input, 10);
        sViewsWithIds.put(R.id.phone_input, 11);
        sViewsWithIds.put(R.id.email_input, 12);
        sViewsWithIds.put(R.id.school_input, 13);
        sViewsWithIds.put(R.id.student_input, 14);
        sViewsWithIds.put(R.id.student_class_input, 15);
        sViewsWithIds.put(R.id.student_division_input, 16);
    }
    /**
     * Bits 0x1 through 0x2000 match LiveData slots 0 through 13, with slot n setting 1 << n. Bit
     * 0x4000 means a new view model and 0x8000 a full refresh. The -1L start value is replaced by
     * invalidateAll in the constructor before any binding runs. Every read and write of this field
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; it only has its tag cleared and carries no binding expression.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 8; its click listener is attached only on a full refresh.
     */
    public final android.widget.Button submitButton;
    /**
     * Created once per binding. Because onClick reads mViewModel at click time, this listener
     * never needs replacing when the model changes.
     */
    public final View.OnClickListener mCallback;

    /**
     * mapBindings walks the root into a 17-slot array, indices 0 to 16, which the private
     * constructor then casts into typed views.
     */
    public ContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private ContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 reserves one observable slot per LiveData, matching the ids 0 to 13 used by
        // updateLiveDataRegistration and onFieldChange. The inputs come from slots 1 to 7, and the
        // TextView and layouts from slots 9 to 16. An index whose view has another type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 14
                , (TextView)bindings[9]
                , (com.google.android.material.textfield.TextInputEditText)bindings[3]
                , (TextInputLayout)bindings[12]
                , (com.google.android.material.textfield.TextInputEditText)bindings[1]
                , (TextInputLayout)bindings[10]
                , (com.google.android.material.textfield.TextInputEditText)bindings[2]
                , (TextInputLayout)bindings[11]
                , (com.google.android.material.textfield.TextInputEditText)bindings[4]
                , (TextInputLayout)bindings[13]
                , (com.google.android.material.textfield.TextInputEditText)bindings[5]
                , (com.google.android.material.textfield.TextInputEditText)bindings[6]
                , (TextInputLayout)bindings[15]
                , (com.google.android.material.textfield.TextInputEditText)bindings[7]
                , (TextInputLayout)bindings[16]
                , (TextInputLayout)bindings[14]
                );
        // Tags on the bound views are cleared after mapping. The root is then tagged with this
        // binding under the dataBinding id, so the binding can be recovered from the view.
        this.emailInput.setTag(null);
                this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
                this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
                this.nameInput.setTag(null);
                this.phoneInput.setTag(null);
                this.schoolInput.setTag(null);
                this.studentInput.setTag(null);
                this.studentClassInput.setTag(null);
                this.studentDivisionInput.setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the full refresh that call schedules has a listener to
        // install on submitButton.
        mCallback = new BindingClickListener(this, 1);
        // Sets only 0x8000, which every mask in executeBindings contains. The first pass therefore
        // fetches and registers all fourteen LiveData and installs the watchers and the click
        // listener.
        invalidateAll();
    }

    /**
     * Setting 0x4000 forces every fetch block to run, since each mask includes that bit; each
     * block reads from the new model and re-registers its slot. With a null model, each slot is
     * re-registered with null and every text and hint is set to null. The id 27 is the same one
     * setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * True from any change until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigning 0x8000 instead of OR-ing it can drop pending bits without losing work, because
     * 0x8000 alone already selects every fetch and apply block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so case n sets bit 1 <<
     * n. For example, slot 12, the division hint, sets 0x1000. Ids outside 0 to 13 return false
     * and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchoolHint(fieldId);
            case 1 :
                return onChangeViewModelClassText(fieldId);
            case 2 :
                return onChangeViewModelStudentHint(fieldId);
            case 3 :
                return onChangeViewModelNameHint(fieldId);
            case 4 :
                return onChangeViewModelEmailHint(fieldId);
            case 5 :
                return onChangeViewModelNameText(fieldId);
            case 6 :
                return onChangeViewModelPhoneText(fieldId);
            case 7 :
                return onChangeViewModelDivisionText(fieldId);
            case 8 :
                return onChangeViewModelSchoolText(fieldId);
            case 9 :
                return onChangeViewModelStudentText(fieldId);
            case 10 :
                return onChangeViewModelClassHint(fieldId);
            case 11 :
                return onChangeViewModelPhoneHint(fieldId);
            case 12 :
                return onChangeViewModelDivisionHint(fieldId);
            case 13 :
                return onChangeViewModelEmailText(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other id leaves the flags alone and returns false, so
     * no rebind is triggered.
     */
    public final boolean onChangeViewModelSchoolHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getStudentClassText; its bit pairs with the 0xc002 blocks that refetch that
     * value and set studentClassInput's text.
     */
    public final boolean onChangeViewModelClassText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getStudentHint, drives studentInput's hint through the 0xc004 blocks.
     */
    public final boolean onChangeViewModelStudentHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getNameHint, drives nameInput's hint through the 0xc008 blocks.
     */
    public final boolean onChangeViewModelNameHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getEmailHint, drives emailInput's hint through the 0xc010 blocks.
     */
    public final boolean onChangeViewModelEmailHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getNameText, drives nameInput's text through the 0xc020 blocks. The name watcher
     * writes to the same LiveData, so typing also lands here.
     */
    public final boolean onChangeViewModelNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getPhoneText, drives phoneInput's text through the 0xc040 blocks and receives the
     * phone watcher's writes.
     */
    public final boolean onChangeViewModelPhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getStudentDivisionText, drives studentDivisionInput's text through the 0xc080
     * blocks.
     */
    public final boolean onChangeViewModelDivisionText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getSchoolText, drives schoolInput's text through the 0xc100 blocks.
     */
    public final boolean onChangeViewModelSchoolText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getStudentText, drives studentInput's text through the 0xc200 blocks.
     */
    public final boolean onChangeViewModelStudentText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getStudentClassHint, drives studentClassInput's hint through the 0xc400 blocks.
     */
    public final boolean onChangeViewModelClassHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getPhoneHint, drives phoneInput's hint through the 0xc800 blocks.
     */
    public final boolean onChangeViewModelPhoneHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getStudentDivisionHint, drives studentDivisionInput's hint. Its mask reads 0xd000
     * because 0x1000, 0x4000 and 0x8000 add up within one hex digit.
     */
    public final boolean onChangeViewModelDivisionHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getEmailText, drives emailInput's text through the 0xe000 blocks, which combine
     * 0x2000 with 0x4000 and 0x8000.
     */
    public final boolean onChangeViewModelEmailText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
     * fresh bit and triggers another pass. Without this, that change could be erased at the end of
     * the current pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a field whose block runs with no model or no LiveData
        // receives null text or hint.
        java.lang.String schoolHintGet = null;
        java.lang.String classTextGet = null;
        java.lang.String studentHintGet = null;
        java.lang.String nameHintGet = null;
        java.lang.String emailHintGet = null;
        java.lang.String nameTextGet = null;
        java.lang.String phoneTextGet = null;
        java.lang.String divisionTextGet = null;
        java.lang.String schoolTextGet = null;
        java.lang.String studentTextGet = null;
        java.lang.String classHintGet = null;
        java.lang.String phoneHintGet = null;
        java.lang.String divisionHintGet = null;
        java.lang.String emailTextGet = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile. That
        // call's 0x4000 bit schedules a follow-up pass.
        ContactViewModel ViewModel = mViewModel;
        // 0xffff spans all sixteen bits in use, so any pending change enters the fetch stage.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Example: the school hint LiveData emits, so only 0x1 is set. 0x1 & 0xc001 is nonzero
            // and this block refetches, while every other fetch is skipped and its local stays
            // null. The apply stage reuses the same masks, so that null never reaches another
            // view.
            if ((dirtyFlags & 0xc001L) != 0) {
                    LiveData ViewModelSchoolHint = null;
                    if (ViewModel != null) {
                        ViewModelSchoolHint = ViewModel.getSchoolHint();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the current model's
                    // object and not one from an earlier model.
                    updateLiveDataRegistration(0, ViewModelSchoolHint);
                    if (ViewModelSchoolHint != null) {
                        // The cast expects a String value. A LiveData that was never set yields
                        // null, which reaches the hint as null.
                        schoolHintGet = (java.lang.String) ViewModelSchoolHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData ViewModelClassText = null;
                    if (ViewModel != null) {
                        ViewModelClassText = ViewModel.getStudentClassText();
                    }
                    updateLiveDataRegistration(1, ViewModelClassText);
                    if (ViewModelClassText != null) {
                        classTextGet = (java.lang.String) ViewModelClassText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    LiveData ViewModelStudentHint = null;
                    if (ViewModel != null) {
                        ViewModelStudentHint = ViewModel.getStudentHint();
                    }
                    updateLiveDataRegistration(2, ViewModelStudentHint);
                    if (ViewModelStudentHint != null) {
                        studentHintGet = (java.lang.String) ViewModelStudentHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    LiveData ViewModelNameHint = null;
                    if (ViewModel != null) {
                        ViewModelNameHint = ViewModel.getNameHint();
                    }
                    updateLiveDataRegistration(3, ViewModelNameHint);
                    if (ViewModelNameHint != null) {
                        nameHintGet = (java.lang.String) ViewModelNameHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    LiveData ViewModelEmailHint = null;
                    if (ViewModel != null) {
                        ViewModelEmailHint = ViewModel.getEmailHint();
                    }
                    updateLiveDataRegistration(4, ViewModelEmailHint);
                    if (ViewModelEmailHint != null) {
                        emailHintGet = (java.lang.String) ViewModelEmailHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    LiveData ViewModelNameText = null;
                    if (ViewModel != null) {
                        ViewModelNameText = ViewModel.getNameText();
                    }
                    updateLiveDataRegistration(5, ViewModelNameText);
                    if (ViewModelNameText != null) {
                        nameTextGet = (java.lang.String) ViewModelNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    LiveData ViewModelPhoneText = null;
                    if (ViewModel != null) {
                        ViewModelPhoneText = ViewModel.getPhoneText();
                    }
                    updateLiveDataRegistration(6, ViewModelPhoneText);
                    if (ViewModelPhoneText != null) {
                        phoneTextGet = (java.lang.String) ViewModelPhoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    LiveData ViewModelDivisionText = null;
                    if (ViewModel != null) {
                        ViewModelDivisionText = ViewModel.getStudentDivisionText();
                    }
                    updateLiveDataRegistration(7, ViewModelDivisionText);
                    if (ViewModelDivisionText != null) {
                        divisionTextGet = (java.lang.String) ViewModelDivisionText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    LiveData ViewModelSchoolText = null;
                    if (ViewModel != null) {
                        ViewModelSchoolText = ViewModel.getSchoolText();
                    }
                    updateLiveDataRegistration(8, ViewModelSchoolText);
                    if (ViewModelSchoolText != null) {
                        schoolTextGet = (java.lang.String) ViewModelSchoolText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    LiveData ViewModelStudentText = null;
                    if (ViewModel != null) {
                        ViewModelStudentText = ViewModel.getStudentText();
                    }
                    updateLiveDataRegistration(9, ViewModelStudentText);
                    if (ViewModelStudentText != null) {
                        studentTextGet = (java.lang.String) ViewModelStudentText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    LiveData ViewModelClassHint = null;
                    if (ViewModel != null) {
                        ViewModelClassHint = ViewModel.getStudentClassHint();
                    }
                    updateLiveDataRegistration(10, ViewModelClassHint);
                    if (ViewModelClassHint != null) {
                        classHintGet = (java.lang.String) ViewModelClassHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    LiveData ViewModelPhoneHint = null;
                    if (ViewModel != null) {
                        ViewModelPhoneHint = ViewModel.getPhoneHint();
                    }
                    updateLiveDataRegistration(11, ViewModelPhoneHint);
                    if (ViewModelPhoneHint != null) {
                        phoneHintGet = (java.lang.String) ViewModelPhoneHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                    LiveData ViewModelDivisionHint = null;
                    if (ViewModel != null) {
                        ViewModelDivisionHint = ViewModel.getStudentDivisionHint();
                    }
                    updateLiveDataRegistration(12, ViewModelDivisionHint);
                    if (ViewModelDivisionHint != null) {
                        divisionHintGet = (java.lang.String) ViewModelDivisionHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    LiveData ViewModelEmailText = null;
                    if (ViewModel != null) {
                        ViewModelEmailText = ViewModel.getEmailText();
                    }
                    updateLiveDataRegistration(13, ViewModelEmailText);
                    if (ViewModelEmailText != null) {
                        emailTextGet = (java.lang.String) ViewModelEmailText.getValue();
                    }
            }
        }
        // Each apply block repeats its fetch mask, so a view is written only in passes that
        // fetched its value. The library's setText returns early when the text is unchanged. This
        // keeps a value echoed back by a watcher from rewriting the field being typed in.
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nameTextGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdapters.setHint(this.nameInput, nameHintGet);
        }
        // Only a full refresh installs the seven text watchers and the click listener.
        // setViewModel does not reinstall them, because they look up mViewModel when they fire.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolInput, null, null, null, schoolInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studentInput, null, null, null, studentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studentClassInput, null, null, null, studentClassInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studentDivisionInput, null, null, null, studentDivisionInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailTextGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingAdapters.setHint(this.emailInput, emailHintGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phoneTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdapters.setHint(this.phoneInput, phoneHintGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolInput, schoolTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdapters.setHint(this.schoolInput, schoolHintGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentInput, studentTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingAdapters.setHint(this.studentInput, studentHintGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentClassInput, classTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            BindingAdapters.setHint(this.studentClassInput, classHintGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentDivisionInput, divisionTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdapters.setHint(this.studentDivisionInput, divisionHintGet);
        }
    }

    /**
     * Reads mViewModel at click time, and with no model the click does nothing. callbackId is not
     * checked, so every callback routed here calls submit.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        boolean ViewModelJavaLangObjectNull = false;

        ContactViewModel ViewModel = mViewModel;

        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.submit();
        }
    }

    // Two-way listeners: push the edited text back into the view model.
    public androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Flow: the edit is stored with setValue, and the LiveData in slot 5 reports the change.
        // onFieldChange then sets 0x20, and the next pass sets the same text on nameInput. A null
        // model or a null LiveData drops the edit.
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetNameTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText = ViewModel.getNameText();

                ViewModelSetNameTextJavaLangObjectNull = (ViewModelNameText) != (null);
                if (ViewModelSetNameTextJavaLangObjectNull) {
                    ViewModelNameText.setValue(text);
                }
            }
        }
    };
    /**
     * Email edits go to getEmailText, slot 13, so each one ends in a rebind for bit 0x2000.
     */
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetEmailTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText = ViewModel.getEmailText();

                ViewModelSetEmailTextJavaLangObjectNull = (ViewModelEmailText) != (null);
                if (ViewModelSetEmailTextJavaLangObjectNull) {
                    ViewModelEmailText.setValue(text);
                }
            }
        }
    };
    /**
     * Phone edits go to getPhoneText, slot 6, and come back through bit 0x40.
     */
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetPhoneTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText = ViewModel.getPhoneText();

                ViewModelSetPhoneTextJavaLangObjectNull = (ViewModelPhoneText) != (null);
                if (ViewModelSetPhoneTextJavaLangObjectNull) {
                    ViewModelPhoneText.setValue(text);
                }
            }
        }
    };
    /**
     * School edits go to getSchoolText, slot 8, and come back through bit 0x100.
     */
    public androidx.databinding.InverseBindingListener schoolInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(schoolInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetSchoolTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSchoolText = ViewModel.getSchoolText();

                ViewModelSetSchoolTextJavaLangObjectNull = (ViewModelSchoolText) != (null);
                if (ViewModelSetSchoolTextJavaLangObjectNull) {
                    ViewModelSchoolText.setValue(text);
                }
            }
        }
    };
    /**
     * Student edits go to getStudentText, slot 9, and come back through bit 0x200.
     */
    public androidx.databinding.InverseBindingListener studentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(studentInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetStudentTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStudentText = ViewModel.getStudentText();

                ViewModelSetStudentTextJavaLangObjectNull = (ViewModelStudentText) != (null);
                if (ViewModelSetStudentTextJavaLangObjectNull) {
                    ViewModelStudentText.setValue(text);
                }
            }
        }
    };
    /**
     * Class edits go to getStudentClassText, slot 1, and come back through bit 0x2.
     */
    public androidx.databinding.InverseBindingListener studentClassInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(studentClassInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetClassTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClassText = ViewModel.getStudentClassText();

                ViewModelSetClassTextJavaLangObjectNull = (ViewModelClassText) != (null);
                if (ViewModelSetClassTextJavaLangObjectNull) {
                    ViewModelClassText.setValue(text);
                }
            }
        }
    };
    /**
     * Division edits go to getStudentDivisionText, slot 7, and come back through bit 0x80.
     */
    public androidx.databinding.InverseBindingListener studentDivisionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(studentDivisionInput);
            boolean ViewModelJavaLangObjectNull = false;
            boolean ViewModelSetDivisionTextJavaLangObjectNull = false;
            ContactViewModel ViewModel = mViewModel;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDivisionText = ViewModel.getStudentDivisionText();

                ViewModelSetDivisionTextJavaLangObjectNull = (ViewModelDivisionText) != (null);
                if (ViewModelSetDivisionTextJavaLangObjectNull) {
                    ViewModelDivisionText.setValue(text);
                }
            }
        }
    };

    /**
     * Only id 27 is accepted and returns true; any other id returns false and changes nothing. A
     * non-null value of another type throws ClassCastException at the cast, while null passes
     * through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setViewModel((ContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
