/*
 * A zero-argument function that does nothing and returns Unit, for callers that need a callback;
 * INSTANCE is a shared stateless copy.
 */
package app.parent.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

    public final class NoOpAction extends Lambda implements Function0 {
        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }

        public NoOpAction(){
            super(0);
        }

        public static final NoOpAction INSTANCE = new NoOpAction();
    }
