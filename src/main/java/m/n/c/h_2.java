package m.n.c;

/** Short name of kotlin.jvm.internal.Intrinsics; see {@link Intrinsics}. */
public class h_2 extends Intrinsics {
    protected h_2() {
    }
}
