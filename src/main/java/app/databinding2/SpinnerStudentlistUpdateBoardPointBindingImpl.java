/*
 * Binds one StudentData to a spinner row: its name, a combined class and division line, its school
 * name and a photo loaded from the profile picture URL. setStudent stores the student and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears both bits under
 * a lock before writing the views. The view array comes from mapBindings over eight slots with no
 * included layouts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.binding.BindingAdapters;
import common.text.format.utils.ResourceUtils;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StudentData;

import androidx.databinding.DataBindingComponent;

public class SpinnerStudentlistUpdateBoardPointBindingImpl extends SpinnerStudentlistUpdateBoardPointBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout constraintLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to slots 5 to 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.profile_status, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.viewforCustom, 7);
    }

    public SpinnerStudentlistUpdateBoardPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private SpinnerStudentlistUpdateBoardPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        // Clears the tags of the bound views, then tags the root with this binding under the
        // dataBinding id so it can be found from the view.
        this.nameText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.classText.setTag(null);
        this.photoImage.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2, so the first executeBindings writes every view even before a
        // student is set.
        invalidateAll();
    }

    @Override
    public void setStudent(StudentData student) {
        this.mStudent = student;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // This is the same id that setVariable routes to this setter, and observers of that
        // property are told it changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * overwrites this -1 with 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count; it has no included binding to ask.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudentData data = this.mStudent;
        String imageUrl = null;
        // Bit 0: student changed, bit 1: everything invalidated.
        long changed = dirtyFlags & 3L;
        String name;
        String status;
        String classLine;
        if (changed != 0L) {
            String division;
            String userclass;
            // With a null student every value, including the image URL, stays null, and combine is
            // still called with two nulls.
            if (data != null) {
                imageUrl = data.getProfilePic();
                division = data.getDivision();
                name = data.getName();
                userclass = data.getClas();
                status = data.getSchoolName();
            } else {
                division = null;
                name = null;
                userclass = null;
                status = null;
            }
            // Built from the class first and then the division; how they are joined is up to
            // ResourceUtils.combine.
            classLine = ResourceUtils.combine(userclass, division);
        } else {
            // These nulls only satisfy Java's definite assignment, because the write block below
            // is skipped in this branch.
            classLine = null;
            name = null;
            status = null;
        }
        // Example: invalidateAll and then setStudent before a frame give 2 | 1 = 3, and 3 & 3 is
        // non-zero, so all four views are rewritten once.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classText, classLine);
            ImageView photoImage = this.photoImage;
            BindingAdapters.Companion.setImage(photoImage, imageUrl);
            // The status line shows the school name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           // No observable fields are registered, so field changes never trigger a rebind.
           return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is accepted. A value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (32 == variableId) {
            setStudent((StudentData) variable);
        } else {
            return false;
        }
        return true;
    }
}
