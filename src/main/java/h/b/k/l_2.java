package h.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Short name of androidx.appcompat.app.AlertDialog. */
public class l_2 {
    private l_2() {
    }

    /** AlertDialog.Builder with its short members. */
    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        public a(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** setTitle(title) */
        public a b(CharSequence title) {
            setTitle(title);
            return this;
        }

        /** setMessage(message) */
        public a a(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** setCancelable(cancelable) */
        public a a(boolean cancelable) {
            setCancelable(cancelable);
            return this;
        }

        /** setPositiveButton(text, listener) */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** setPositiveButton(textId, listener) */
        public a b(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        /** setNegativeButton(text, listener) */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** setOnDismissListener(listener) */
        public a a(DialogInterface.OnDismissListener listener) {
            setOnDismissListener(listener);
            return this;
        }

        /** create() */
        public AlertDialog a() {
            return create();
        }
    }
}
