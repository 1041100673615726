package app.auth;

public final class ContactCancelAction extends m.n.c.i_2 implements m.n.b.a {
    public static final ContactCancelAction INSTANCE = new ContactCancelAction();

    public ContactCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return m.h_2.a;
    }
}
