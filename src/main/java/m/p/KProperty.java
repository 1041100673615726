package m.p;

/** Short name of kotlin.reflect.KProperty. */
public interface KProperty<R> extends kotlin.reflect.KProperty<R> {
}
