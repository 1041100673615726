/*
 * Supplies one shared no-argument callback that does nothing but return Unit, used as the cancel
 * action in the timeline error dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeLineCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public static final TimeLineCancelAction INSTANCE = new TimeLineCancelAction();

    public TimeLineCancelAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
