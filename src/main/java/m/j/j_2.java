package m.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Short name of kotlin.collections.EmptyList: e_3 is its instance. */
public final class j_2 {
    public static final List e_3 = CollectionsKt.emptyList();

    private j_2() {
    }
}
