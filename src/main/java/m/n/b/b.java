package m.n.b;

/** Short name of kotlin.jvm.functions.Function1; a(p) is invoke(p). */
public interface b<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R a(P1 p1) {
        return invoke(p1);
    }
}
