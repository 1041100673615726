package h.k;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Short name of {@link DataBinderMapper}: a(e, View, int) / a(e, View[], int) are getDataBinder. */
public abstract class c extends DataBinderMapper {

    public abstract ViewDataBinding a(e component, View view, int layoutId);

    public abstract ViewDataBinding a(e component, View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return a((e) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return a((e) component, views, layoutId);
    }
}
