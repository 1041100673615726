package app.auth;

public final class ForceUpdateCancelAction extends m.n.c.i_2 implements m.n.b.a {
    public static final ForceUpdateCancelAction INSTANCE = new ForceUpdateCancelAction();

    public ForceUpdateCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return m.h_2.a;
    }
}
