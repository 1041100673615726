/*
 * Binds a student header layout: a StudentData record fills three text views, and a pager adapter
 * is set on the ViewPager. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and refreshes only the views whose masks match. The
 * binding has no observed fields, so only the setters and invalidateAll trigger a rebind.
 */
package app.databinding2;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StudentTabPagerAdapter;

import com.digitaleye.parentapp.R;
import com.google.android.material.tabs.TabLayout;
import com.ixvitia.parent.models.StudentData;

public class StudentTabsBinding extends StudentTabsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the header and tab-strip ids to slots 5 and 6; slots 0 to 4 hold the root and the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new pager adapter, 0x4 new student data and 0x8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        includes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.header, 5);
        StudentTabsBinding.sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public StudentTabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, StudentTabsBinding.includes, StudentTabsBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private StudentTabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 becomes nameText, slot 3 titleText, slot 1 subtitleText and slot 4 the pager;
        // with zero local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TabLayout) bindings[6], (ViewPager) bindings[4]);
        this.mDirtyFlags = -1L;
        this.nameText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 matches both masks, so the first pass after construction fills every bound
            // view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setStudentViewModel(final StudentTabPagerAdapter studentViewModel) {
        this.studentViewModel = studentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setStudentData(final StudentData studentData) {
        this.studentData = studentData;
        synchronized (this) {
            // 0x4 & 0xC is nonzero but 0x4 & 0x9 is zero, so new data rewrites the texts without
            // resetting the pager adapter.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String title) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step lets a setter called during binding leave
            // its bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StudentTabPagerAdapter studentViewModel = this.studentViewModel;
        final StudentData studentData = this.studentData;
        CharSequence fromHtml2 = null;
        String title;
        String headerText;
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            CharSequence clas = null;
            String s;
            String division;
            // Without data every argument is null, but the resource format still runs, so nameText
            // gets a string built from null values.
            if (studentData != null) {
                clas = studentData.getClas();
                title = studentData.getName();
                s = studentData.getOrdinalSuffix();
                headerText = studentData.getHeaderText();
                division = studentData.getDivision();
            }
            else {
                title = null;
                s = null;
                headerText = null;
                division = null;
            }
            // The class, ordinal suffix and division are inserted into the string resource and the
            // result is parsed as HTML, so markup in the resource styles the shown text.
            fromHtml2 = Html.fromHtml(String.format(this.nameText.getResources().getString(R.string.stud_class_division), clas, s, division));
        }
        else {
            title = null;
            headerText = null;
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fromHtml2);
            // titleText shows the header text, and subtitleText shows the student's name, held in
            // the local named title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            this.viewPager.setAdapter(studentViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33 and 1 match the setters' notifyPropertyChanged calls; any other id returns false.
        if (33 == variableId) {
            setStudentViewModel((StudentTabPagerAdapter) variable);
        } else if (1 == variableId) {
            setStudentData((StudentData) variable);
        } else {
            return false;
        }
        return true;
    }
}
