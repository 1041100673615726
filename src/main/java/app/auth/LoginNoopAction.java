/*
 * A Kotlin zero-argument function singleton that does nothing and returns Unit. It serves as the
 * Cancel action of the login retry dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginNoopAction extends Lambda implements Function0 {
    public static final LoginNoopAction INSTANCE = new LoginNoopAction();

    public LoginNoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
