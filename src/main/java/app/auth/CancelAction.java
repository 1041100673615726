/*
 * A no-op zero-argument Kotlin function that returns Unit; its shared INSTANCE is the cancel
 * action of the notifications retry dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
