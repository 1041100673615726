/*
 * Binds a student record to a clickable card. The texts and profile image come from the student's
 * fields, and a click on the root layout passes the current student to the item-click listener.
 * invalidateAll sets dirtyFlags bit 0x04. executeBindings clears the flags, fills the views when
 * bit 0x02 or 0x04 is set, and attaches the click listener only on 0x04. Because setVariable
 * accepts no id, a student assigned to the field reaches the views only through a full
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.binding.BindingAdapters;
import app.databinding.generated.callback.BindingClickListener;

import com.ixvitia.parent.models.StudentData;

import common.text.format.utils.ResourceUtils;
import common.ui.listener.ItemClickListener;

public class StudentInfoBinding extends StudentInfoBaseBinding implements BindingClickListener.BindingListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public StudentInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the subtitle, 2 the title, 3 the detail and 4 the image
        // view. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private StudentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.profileImage.setTag(null);
        this.detailView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Source id 1 is passed back to onClick, which does not branch on it.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StudentData studentData = this.student;
        String classDivision = null;
        String studentNameText = null;
        String imageUrl = null;
        String schoolNameText = null;

        if ((flags & 0x06L) != 0L) {
            String profilePic = null;
            String division = null;
            String schoolName = null;
            String studentName = null;
            String className = null;

            // A null student leaves every string null, so the texts are cleared and loadImage
            // receives a null url.
            if (studentData != null) {
                profilePic = studentData.getProfilePic();
                division = studentData.getDivision();
                schoolName = studentData.getSchoolName();
                studentName = studentData.getName();
                className = studentData.getClas();
            }

            // The title view shows the class name combined with the division by
            // ResourceUtils.combine, the subtitle shows the name, and the detail shows the school
            // name.
            classDivision = ResourceUtils.combine(className, division);
            schoolNameText = schoolName;
            studentNameText = studentName;
            imageUrl = profilePic;
        }


        if ((flags & 0x06L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, classDivision);
            TextViewBindingAdapter.setText(this.subtitleView, studentNameText);
            ImageView profileImage = this.profileImage;
            BindingAdapters.loadImage(profileImage, imageUrl);
            TextViewBindingAdapter.setText(this.detailView, schoolNameText);
        }

        if ((flags & 0x04L) != 0L) {
            // Attached only on full invalidation. The listener object is fixed for the binding's
            // life and reads the current student at click time.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x00000004;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads listener and student when the click happens, not at bind time, so reassigning
        // either field takes effect without a rebind. With no listener the click is dropped; a
        // null student is still passed on.
        ItemClickListener<StudentData> listener = this.listener;
        StudentData studentData = this.student;
        boolean b = listener != null;
        if (b) {
            listener.onItemClicked(studentData);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
