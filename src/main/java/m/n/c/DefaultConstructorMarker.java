package m.n.c;

/** Short name of kotlin.jvm.internal.DefaultConstructorMarker (final): a marker type, always null. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
