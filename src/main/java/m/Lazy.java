package m;

/** Short name of kotlin.Lazy. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
