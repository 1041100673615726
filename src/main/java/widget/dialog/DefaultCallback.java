/*
 * A Kotlin zero-argument function object that does nothing and returns Unit; the shared INSTANCE
 * serves as a no-op callback.
 */
package widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCallback extends Lambda implements Function0 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public DefaultCallback() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }
}
