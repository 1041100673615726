package h.k;

import androidx.databinding.InverseBindingListener;

/** Short name of {@link InverseBindingListener}: a() is onChange(). */
public interface g_2 extends InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}
