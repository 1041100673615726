package app.auth;

public final class NotificationCancelAction extends m.n.c.i_2 implements m.n.b.a {
    public static final NotificationCancelAction INSTANCE = new NotificationCancelAction();

    public NotificationCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return m.h_2.a;
    }
}
