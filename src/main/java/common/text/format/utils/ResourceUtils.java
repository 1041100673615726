package common.text.format.utils;

/** Text helpers for bound values. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** Joins two parts of a label, e.g. a class and its division; a missing part is left out. */
    public static String combine(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
