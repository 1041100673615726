package m.j;

import java.util.Iterator;

import kotlin.collections.ArraysKt;

/** Short name of the Iterable that kotlin's Array.asIterable() returns. */
public final class b<T> implements Iterable<T> {
    public final Iterable<T> iterable;

    public b(T[] array) {
        this.iterable = ArraysKt.asIterable(array);
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
