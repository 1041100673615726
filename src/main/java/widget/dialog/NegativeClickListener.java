/*
 * Click handler for a dialog's negative button: it marks the shared clicked flag, runs the
 * optional callback, then dismisses the dialog.
 */
package widget.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef clicked;
    public final Function0<Unit> action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Set first so that the dismiss below finds clicked true and DismissListener skips its
        // fallback callback.
        clicked.element = true;
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }

        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public NegativeClickListener(AlertDialog.Builder builder, Ref.BooleanRef clicked, Function0<Unit> onNegative) {
        this.clicked = clicked;
        this.action = onNegative;
    }
}
