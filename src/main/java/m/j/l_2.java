package m.j;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Short name of kotlin.collections.EmptySet: e_3 is its instance. */
public final class l_2 {
    public static final Set e_3 = SetsKt.emptySet();

    private l_2() {
    }
}
