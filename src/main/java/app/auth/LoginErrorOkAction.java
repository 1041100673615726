/*
 * Stateless singleton callback that does nothing except return Unit; the login error dialog binds
 * it to its OK button.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorOkAction extends Lambda implements Function0 {
    public static final LoginErrorOkAction INSTANCE = new LoginErrorOkAction();

    public LoginErrorOkAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
