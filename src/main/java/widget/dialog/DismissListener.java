/*
 * Runs one fallback callback when a dialog closes without any button press; the clicked flag is
 * shared with that dialog's button listeners.
 */
package widget.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> negativeAction;
    public final Ref.BooleanRef clicked;
    public final Function0<Unit> positiveAction;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The negative callback wins over the positive one, and neither runs once clicked is true.
        // For example, with onNegative null and onPositive set, a dialog cancelled with back runs
        // the positive callback.
        if (negativeAction != null && !clicked.element) {
            negativeAction.invoke();
        } else {
            if (positiveAction != null && !clicked.element) {
                positiveAction.invoke();
            }

        }
    }

    public DismissListener(Function0<Unit> onNegative, Ref.BooleanRef clicked, Function0<Unit> onPositive) {
        this.negativeAction = onNegative;
        this.clicked = clicked;
        this.positiveAction = onPositive;
    }
}
