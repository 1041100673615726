package m.r;

import kotlin.text.StringsKt;

/** Short name of kotlin.text.StringsKt (final). */
public final class f_2 {
    private f_2() {
    }

    /** trim(text) */
    public static CharSequence c(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
