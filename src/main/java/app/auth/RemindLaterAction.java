/*
 * A no-op zero-argument Kotlin function that returns Unit; its shared INSTANCE is the
 * remind-me-later button of the optional-update dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemindLaterAction extends Lambda implements Function0 {
    public static final RemindLaterAction INSTANCE = new RemindLaterAction();

    public RemindLaterAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
