package h.k.l;

/** Short name of the data-binding library's R: the id the root view keeps its binding under. */
public final class a {

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private a() {
    }
}
