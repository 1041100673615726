package h.m.d;

/** Short name of androidx.fragment.app.DialogFragment. */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public DialogFragment() {
        super();
    }
}
