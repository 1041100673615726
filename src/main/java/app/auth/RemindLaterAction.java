package app.auth;

import m.Unit;
import m.n.b.Function0;
import m.n.c.Lambda;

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
