package m;

/** Short name of kotlin.Unit (a final class): forwards to its one instance. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
