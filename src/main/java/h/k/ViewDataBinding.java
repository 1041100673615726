package h.k;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * {@link androidx.databinding.ViewDataBinding} under the short member names some hand-kept
 * bindings use: a() executeBindings, a(int,Object,int) onFieldChange, d() hasPendingBindings,
 * e() invalidateAll, f() requestRebind, a(int) notifyPropertyChanged,
 * a(int,LiveData) updateLiveDataRegistration, static a(...) mapBindings, f_2 IncludedLayouts.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    public static class f_2 extends IncludedLayouts {
        public f_2(int layoutCount) {
            super(layoutCount);
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] a(DataBindingComponent bindingComponent, View root, int numBindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public abstract void a();

    public abstract boolean a(int localFieldId, Object object, int fieldId);

    public abstract boolean d();

    public abstract void e();

    public void f() {
        requestRebind();
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean a(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    protected void executeBindings() {
        a();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a(localFieldId, object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        return d();
    }

    @Override
    public void invalidateAll() {
        e();
    }
}
