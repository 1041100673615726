package widget.dialog;

import android.content.DialogInterface;

import h.b.k.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef clicked;
    public final Function0<Unit> action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        clicked.element = true;
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }

        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public NegativeClickListener(l_2.a builder, Ref.BooleanRef clicked, Function0<Unit> onNegative) {
        this.clicked = clicked;
        this.action = onNegative;
    }
}
