/*
 * Attaches the left and right adapters to their ViewPagers. setLeftAdapter sets bit 0x2 and
 * setRightAdapter sets bit 0x1, and each requests a rebind. executeBindings then calls setAdapter
 * only on a pager whose own bit, or the full-rebind bit 0x8, is set. Nothing is observed, so
 * adapters change only through the setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.StudentDetailsPagerAdapter;
import app.adapter.StudentPagerAdapter;

public class PagerBindingImpl extends PagerBinding  {

    /**
     * Both tables are null because all three views are found without them, filling 3 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the left pager and slot 2 the right pager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.leftPager.setTag(null);
        this.rightPager.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x8 set, both masks 0xa and 0x9 match, so both pagers receive their current
                // adapters, which may be null.
                dirtyFlags = 0x8L;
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setLeftAdapter(StudentPagerAdapter LeftAdapter) {
        this.leftAdapter = LeftAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRightAdapter(StudentDetailsPagerAdapter RightAdapter) {
        this.rightAdapter = RightAdapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so setters called during the pass
            // queue a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.adapter.StudentDetailsPagerAdapter rightAdapter = this.rightAdapter;
        app.adapter.StudentPagerAdapter leftAdapter = this.leftAdapter;

        // Example: after setLeftAdapter only 0x2 is set. 0xa matches and 0x9 does not, so only
        // leftPager gets a new adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftPager.setAdapter(leftAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rightPager.setAdapter(rightAdapter);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 17 and 10 match the ids the setters notify, and any other id returns false.
        if (17 == variableId) {
            setLeftAdapter((StudentPagerAdapter) variable);
        } else if (10 == variableId) {
            setRightAdapter((StudentDetailsPagerAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}
