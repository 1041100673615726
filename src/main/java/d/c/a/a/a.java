package d.c.a.a;

/** Short-named string concatenation helper. */
public final class a {

    private a() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
