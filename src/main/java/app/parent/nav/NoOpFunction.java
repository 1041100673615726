/*
 * Zero-argument callback whose invoke only returns Unit; the stateless INSTANCE can be shared by
 * every caller.
 */
package app.parent.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function0 {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFunction(){
        super(0);
    }

    public static final NoOpFunction INSTANCE = new NoOpFunction();
}
