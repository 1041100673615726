package m.r;

import kotlin.text.Regex;

/** Short name of kotlin.text.Regex (final): b(input) is matches(input). */
public final class c {
    public final Regex regex;

    public c(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }
}
