package app.auth;

public final class LoginErrorOkAction extends m.n.c.i_2 implements m.n.b.a {
    public static final LoginErrorOkAction INSTANCE = new LoginErrorOkAction();

    public LoginErrorOkAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return m.h_2.a;
    }
}
