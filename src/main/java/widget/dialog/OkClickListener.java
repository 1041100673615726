/*
 * Handler for the OK button added when a dialog has no other buttons: it runs no callback, only
 * marks the shared clicked flag and dismisses.
 */
package widget.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef clicked;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Marking the click before dismissing stops DismissListener from running a callback.
        clicked.element = true;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public OkClickListener(Ref.BooleanRef clicked) {
        this.clicked = clicked;
    }
}
