/*
 * Binds a layout whose root is a CoordinatorLayout holding a toolbar, with no variables and no
 * observed fields. The constructor maps the views, tags the root with this binding and
 * invalidates. executeBindings then only clears the dirty flag, because it updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.digitaleye.parentapp.R;

public class ToolbarCoordinatorBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The toolbar id maps to slot 1 and slot 0 is the root, which gives the slot count of 2 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    static {
        includes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
    }

    public ToolbarCoordinatorBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ToolbarCoordinatorBinding.includes, ToolbarCoordinatorBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ToolbarCoordinatorBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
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
            // A single bit is enough, because a full invalidation is the only change this binding
            // tracks.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any flag, so a pass only resets the state that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable reports that this binding does not
        // handle it.
        return false;
    }
}
