package m.n.c;

/**
 * Short name of kotlin.jvm.internal.Intrinsics (its constructor is private): short members
 * forwarded to the real ones.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    /** throwNpe() */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** throwParameterIsNullException(name), gone from the stdlib: its current form. */
    public static void a(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** checkExpressionValueIsNotNull(value, expression) */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual(first, second) */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
