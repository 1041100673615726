package app.auth;

import m.Unit;
import m.n.b.Function0;
import m.n.c.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
        // Action that does nothing, used for the cancel button.
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.a;
        }
    }
