/*
 * Binds a screen with a floating action button and an included loading layout to three plain
 * variables: count, subtitle and enabled. Each setter stores its value, sets its bit in dirtyFlags
 * (0x2 count, 0x4 subtitle, 0x8 enabled) and requests a rebind, while 0x10 marks a full rebind.
 * executeBindings puts the count on the button badge and forwards subtitle and enabled into the
 * child loadingBinding. It then runs that child's pending bindings in the same pass. Nothing here
 * is observed, so values change only through the setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.digitaleye.parentapp.R;

import app.adapter.binding.BindingAdapters;

public class HomeBindingImpl extends FabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots. Slot 0's layout includes loading_layout, whose binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"loading_layout"}, new int[] {2}, new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.appCompatImageView3, 5);
        sViewsWithIds.put(R.id.notification_badge, 6);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressTextBaseBinding loadingBinding;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. The fab sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.fab.setTag(null);
        this.loadingBinding = (ProgressTextBaseBinding) bindings[2];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.loadingBinding);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        // Full rebinds cascade into the included layout. hasPendingBindings and setLifecycleOwner
        // likewise forward to it, which keeps parent and child in step.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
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
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property ids 15, 20 and 24 match the ids that setVariable dispatches on.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, for any LiveData it observes.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean enabled = this.enabled;
        int countfabBadgeCount = 0;

        if ((dirtyFlags & 0x12L) != 0) {

                // A null count becomes 0. Example: setCount(null) sets 0x2, which matches mask
                // 0x12, so the badge is set to 0.
                if (count != null) {
                    countfabBadgeCount = count;
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setBadgeCount(this.fab, countfabBadgeCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // enabled is passed on as a Boolean and may be null.
            this.loadingBinding.setLoading(enabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.loadingBinding.setTitle(subtitle);
        }
        // Runs the child's pending bindings after the new title and loading values were set on it,
        // so both apply in this pass.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at its
        // cast.
        if (15 == variableId) {
            setCount((Integer) variable);
        } else if (20 == variableId) {
            setSubtitle((String) variable);
        } else if (24 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
