/*
 * Binds a student boarding card to a StudentData, a BoardingViewModel and a spinner adapter. The
 * student decides which of the pick and drop layouts is visible and fills both address texts. The
 * view model's boardingSelected LiveData drives the checkbox and hides several views while true,
 * and the checkbox writes back to it through modelCheckedAttrChanged. Button clicks go through
 * BindingClickListener into onClick, which calls the view model's map methods. Dirty bits are 0x1
 * for boardingSelected, 0x2 adapter, 0x8 student, 0x10 view model and 0x20 full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.Location;
import com.ixvitia.parent.models.StudentData;

import app.adapter.StudentSpinnerAdapter;
import app.adapter.binding.BindingAdapters;
import app.auth.BoardingViewModel;
import app.databinding.generated.callback.BindingClickListener;

public class StudentDetailBindingImpl extends StudentDetailBinding implements BindingClickListener.BindingListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 18 are looked up by id and slots 0 to 10 are found without the table, 19
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conductor_name_haeding, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.pick_haeding, 13);
        sViewsWithIds.put(R.id.pick_div, 14);
        sViewsWithIds.put(R.id.pick_spinner, 15);
        sViewsWithIds.put(R.id.drop_haeding, 16);
        sViewsWithIds.put(R.id.drop_div, 17);
        sViewsWithIds.put(R.id.drop_spinner, 18);
    }
    public final CardView cardView;
    public final ConstraintLayout pickLayout;
    public final ConstraintLayout dropLayout;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    /**
     * Fires when the checkbox changes and writes its checked state into boardingSelected, reading
     * the view model at call time. With no view model or a null LiveData, the change is dropped.
     */
    public InverseBindingListener modelCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checked
            //         is viewModel.getBoardingSelected().setValue(((java.lang.Boolean) (enabled.isChecked())))
            boolean modelChecked = enabledCheck.isChecked();
            // localize variables for thread safety
            // this.viewModel
            app.auth.BoardingViewModel viewModel = StudentDetailBindingImpl.this.viewModel;
            // this.viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // this.viewModel.getBoardingSelected()
            MutableLiveData<java.lang.Boolean> viewModelGetBoardingSelected = null;

            if (viewModelJavaLangObjectNull) {
                // read this.viewModel.getBoardingSelected()
                viewModelGetBoardingSelected = viewModel.getBoardingSelected();

                if (viewModelGetBoardingSelected != null) {
                    viewModelGetBoardingSelected.setValue(modelChecked);
                }
            }
        }
    };

    public StudentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StudentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, used for boardingSelected. Slot 3 becomes
        // pickButton and slot 7 dropButton, while slot 9 becomes pickLocationText and slot 4
        // dropLocationText.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.pickButton.setTag(null);
        this.pickLocationText.setTag(null);
        this.pickHeader.setTag(null);
        this.enabledCheck.setTag(null);
        this.dropLocationText.setTag(null);
        this.dropButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.pickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.pickLayout.setTag(null);
        this.dropLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.dropLayout.setTag(null);
        this.tripSpinner.setTag(null);
        this.dividerView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 belongs to mCallback3, which is attached to dropButton. Source id 1 belongs
        // to mCallback2, attached to pickButton. onClick switches on these ids.
        mCallback3 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        // Runs after both callbacks exist, so the first pass attaches non-null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x20 alone makes every branch in
                // executeBindings run, since every mask there includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is boardingSelected, as registered in executeBindings.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeModelChecked(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeModelChecked(int fieldId) {
        // A LiveData change arrives with field id 0 and sets bit 0x1. That bit reruns only the
        // checkbox branch, mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(StudentSpinnerAdapter Adapter) {
        // Each setter stores its value before setting its bit, so the next pass reads the new
        // value. Ids 6, 5 and 9 match setVariable.
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStudent(StudentData Student) {
        this.student = Student;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BoardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.adapter.StudentSpinnerAdapter adapter = this.adapter;
        StudentData student = this.student;
        app.auth.BoardingViewModel viewModel = this.viewModel;
        // Starts true and is cleared below unless the stop basis is 1.
        boolean studentIsDropStop = true;
        boolean modelCheckedGetValue = false;
        java.lang.String studentDropOffInfoGetDroppiontAddress;
        java.lang.String studentPickInfoGetPickpointAddress;
        boolean studentIsPickStop;

        // 0x28 is the student bit or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
                Location studentDropOffInfo;
                Location studentPickInfo;
                int studentStopBasis;
                if (student != null) {
                    // read student.dropOffInfo
                    studentDropOffInfo = student.getDropOffInfo();
                    // read student.pickInfo
                    studentPickInfo = student.getPickInfo();
                    studentStopBasis = student.getStopBasis();
                } else {
                    // A null student counts as stop basis 0, so the pick layout gets true with
                    // null addresses.
                    studentDropOffInfo = null;
                    studentPickInfo = null;
                    studentStopBasis = 0;
                }

                studentDropOffInfoGetDroppiontAddress = studentDropOffInfo != null ? studentDropOffInfo.getAddress() : null;
                studentPickInfoGetPickpointAddress = studentPickInfo != null ? studentPickInfo.getAddress() : null;
                // stop basis 0 shows the first layout, stop basis 1 the second
                studentIsPickStop = studentStopBasis == 0;
                // Worked cases: basis 0 gives pick true and drop false, and basis 1 gives pick
                // false and drop true. Any other value, such as 2, gives false for both.
                if (studentStopBasis != 1) {
                    studentIsDropStop = false;
                }
        } else {
                // These defaults are never applied, because the setters below are guarded by the
                // same 0x28 mask.
                studentDropOffInfoGetDroppiontAddress = null;
                studentPickInfoGetPickpointAddress = null;
                studentIsDropStop = false;
                studentIsPickStop = false;
        }
        // 0x31 combines the LiveData bit, the view-model bit and a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<java.lang.Boolean> modelChecked = null;
                // read viewModel.getBoardingSelected()
                if (viewModel != null) {
                    modelChecked = viewModel.getBoardingSelected();
                }
                // Re-registers slot 0 on each pass through this branch. A null LiveData drops the
                // observer of a previous view model, and LiveData updates only arrive once a
                // lifecycle owner is set.
                updateLiveDataRegistration(0, modelChecked);

                // read ViewDataBinding.safeUnbox(viewModel.getBoardingSelected().getValue())
                modelCheckedGetValue = ViewDataBinding.safeUnbox(modelChecked != null ? modelChecked.getValue() : null);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Click and checked-change listeners are attached only on a full rebind.
            this.pickButton.setOnClickListener(mCallback2);
            CompoundButton checkButton = this.enabledCheck;
            InverseBindingListener checkedAttrChanged = modelCheckedAttrChanged;
            if (checkedAttrChanged == null) {
                checkButton.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(checkButton, null, checkedAttrChanged);
            }
            this.dropButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickLocationText, studentPickInfoGetPickpointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropLocationText, studentDropOffInfoGetDroppiontAddress);
            // pickLayout and dropLayout follow the stop basis computed above.
            BindingAdapters.setVisible(this.pickLayout, studentIsPickStop);
            BindingAdapters.setVisible(this.dropLayout, studentIsDropStop);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When boarding is selected, pickLocationText, pickHeader, dropButton and dividerView
            // all get false for visibility, and when it is not selected they get true.
            BindingAdapters.setVisible(this.pickLocationText, !modelCheckedGetValue);
            BindingAdapters.setVisible(this.pickHeader, !modelCheckedGetValue);
            CompoundButton checkButton = this.enabledCheck;
            // Touches the checkbox only when it differs. After a user tap the inverse listener has
            // already written the same value, so the echoed update leaves the box alone.
            if (checkButton.isChecked() != modelCheckedGetValue) {
                checkButton.setChecked(modelCheckedGetValue);
            }
            BindingAdapters.setVisible(this.dropButton, !modelCheckedGetValue);
            BindingAdapters.setVisible(this.dividerView, !modelCheckedGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null adapter is passed to the spinner as is.
            this.tripSpinner.setAdapter(adapter);
        }
    }
    /**
     * Reads the view model at click time. Id 1, from pickButton, calls showDropOffOnMap and id 2,
     * from dropButton, calls showPickupOnMap. With a null view model the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.auth.BoardingViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDropOffOnMap();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPickupOnMap();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 6, 5 and 9 return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (6 == variableId) {
            setAdapter((StudentSpinnerAdapter) variable);
        } else if (5 == variableId) {
            setStudent((StudentData) variable);
        } else if (9 == variableId) {
            setViewModel((BoardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
