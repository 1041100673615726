/*
 * Binds the main drawer layout and forwards two values, a progress flag and a title, into the
 * included app bar binding. The setters store a value, set one dirty bit (0x1 for showProgress,
 * 0x2 for title) and request a rebind, while invalidateAll uses 0x4. executeBindings copies only
 * the flagged values into the app bar and then runs the app bar's own pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.digitaleye.parentapp.R;
import com.google.android.material.navigation.NavigationView;

/** activity_main: title and showProgress are shown by the app bar's loading layout. */
public class MainActivityBinding extends NavDrawerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 includes app_bar_main, and that binding lands at index 1; the size 4 matches the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_fragment, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    private long dirtyFlags = 0xffffffffffffffffL;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes appBar, index 0 the drawer and index 3 the navigation view.
        super(bindingComponent, root, 0, (FabBinding) bindings[1], (DrawerLayout) bindings[0],
                (NavigationView) bindings[3]);
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them: 0x4 alone matches both masks in
            // executeBindings, and the app bar is invalidated too so its own views rebind.
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no bits pending here, the included app bar can still report pending work.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public void setShowProgress(Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only setTitle the flags are 0x2, and 0x2 & 0x5 = 0, so setEnabled is
        // skipped while 0x2 & 0x6 passes.
        if ((dirtyFlags & 0x5L) != 0) {
            appBar.setEnabled(mShowProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            appBar.setSubtitle(mTitle);
        }
        // This runs after both setters so the app bar binds with the values just pushed into it.
        executeBindingsOn(appBar);
    }
}
