/*
 * Supplies one shared no-argument callback that does nothing but return Unit, used as the cancel
 * action of the technical-support failure dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TechnicalSupportCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public static final TechnicalSupportCancelAction INSTANCE = new TechnicalSupportCancelAction();

    public TechnicalSupportCancelAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
