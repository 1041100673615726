package h.k;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Short name of {@link DataBindingUtil}: a(...) is inflate(...). */
public final class f_2 {

    private f_2() {
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
