/*
 * Binds a sheet whose only bound value is the adapter of its student ViewPager. invalidateAll sets
 * dirty bit 0x4, and executeBindings, on that bit or bit 0x1, hands whatever pagerAdapter holds at
 * that moment to studentDetailPager.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StudentPagerAdapter;

import com.digitaleye.parentapp.R;

public class StudentDetailsSheetBindingImpl extends StudentDetailsSheetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static  {
        // Maps the pager id to slot 1 of the three-slot bindings array; slot 0 is cast to
        // ConstraintLayout and slot 2 to FrameLayout.
        VIEWS_WITH_IDS.put(R.id.studentDetailPager, 1);
    }
    public long dirtyFlags = -1;

    public StudentDetailsSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private StudentDetailsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ViewPager) bindings[1], (FrameLayout) bindings[2]);
        this.container.setTag(null);
        this.studentDetailPager.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Clearing under the lock means a bit set after this snapshot is not lost and triggers
            // another pass.
            this.dirtyFlags = 0L;
        }

        StudentPagerAdapter pager = this.pagerAdapter;
        // Mask 5 covers bits 0x1 and 0x4; for example, right after invalidateAll the flags are 4,
        // and 4 & 5 = 4, so the adapter is set.
        if ((flags & 5L) != 0L) {
            this.studentDetailPager.setAdapter(pager);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the adapter cannot be set through setVariable.
        return false;
    }
}
