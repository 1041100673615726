/*
 * A Kotlin zero-argument function singleton that does nothing and returns Unit. It serves as the
 * Cancel action of the OTP retry dialog.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpNoopAction extends Lambda implements Function0 {
    public static final OtpNoopAction INSTANCE = new OtpNoopAction();

    public OtpNoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
