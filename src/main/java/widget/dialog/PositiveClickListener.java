/*
 * Click handler for a dialog's positive button, mirroring the negative one: it sets the shared
 * clicked flag, runs the optional callback, then dismisses.
 */
package widget.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef clicked;
    public final Function0<Unit> action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This must come before dismiss(), because the dismiss listener reads the flag and would
        // otherwise run its own callback after the positive one.
        clicked.element = true;
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }

        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public PositiveClickListener(AlertDialog.Builder builder, Ref.BooleanRef clicked, Function0<Unit> onPositive) {
        this.clicked = clicked;
        this.action = onPositive;
    }
}
