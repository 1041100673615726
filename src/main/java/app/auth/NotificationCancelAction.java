/*
 * Stateless singleton callback that does nothing except return Unit; the notifications fail dialog
 * passes it as its cancel action.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationCancelAction extends Lambda implements Function0 {
    public static final NotificationCancelAction INSTANCE = new NotificationCancelAction();

    public NotificationCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
