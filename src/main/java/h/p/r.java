package h.p;

import androidx.lifecycle.MutableLiveData;

/** Short name of androidx.lifecycle.MutableLiveData: a() is getValue(), a(v) and b(v) are setValue(v). */
public class r<T> extends MutableLiveData<T> {
    public r() {
        super();
    }

    public r(T value) {
        super(value);
    }

    public T a() {
        return getValue();
    }

    public void a(T value) {
        setValue(value);
    }

    public void b(T value) {
        setValue(value);
    }
}
