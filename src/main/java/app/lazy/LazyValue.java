package app.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A thread-safe lazy value that is created from an argument on first use.
 * @param <T> type of the lazy value
 * @param <A> type of the argument used to create the value
 */
public class LazyValue<T, A> {
    public Function1<? super A, ? extends T> initializer;

    public volatile T value;

    /**
     * Stores the initializer that creates the value when it is first needed.
     * @param initializer used for the setup of the value when needed
     */
    public LazyValue(Function1<? super A, ? extends T> initializer) {
        if (initializer == null) {
            Intrinsics.checkNotNullParameter(initializer, "creator");
            throw null;
        }
        this.initializer = initializer;
    }

    /**
     * Provides the lazy. If the object is already created, it will be returned immediately. If it is
     * not, then the object will first be created.
     * @param arg parameter used for initialization in case of first time usage
     */
    public T get(A arg) {
        // Fast path: a non-null value is returned without locking. The value field is volatile, so
        // a value written by another thread is visible here.
        T cached = this.value;
        if (cached != null) {
            return cached;
        } else {
            T result;
            synchronized(this) {
                // The value is read again under the lock because another thread may have created
                // it after the first check.
                result = this.value;
                if (result == null) {
                    Function1<? super A, ? extends T> creator = this.initializer;
                    // The initializer can be null here only if an earlier call stored a null
                    // result and then cleared it.
                    if (creator == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Only the first arg that reaches this point is used, and later args are
                    // ignored. If the creator returns null, the initializer is still cleared, so
                    // the next get fails at the check above.
                    result = creator.invoke(arg);
                    this.value = result;
                    // the initializer is released once the value exists
                    this.initializer = null;
                }
            }

            return result;
        }
    }

}
