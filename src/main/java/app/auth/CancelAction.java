package app.auth;

import m.Unit;
import m.n.b.Function0;
import m.n.c.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
