/*
 * Stateless singleton callback that does nothing except return Unit; the contact-details fail
 * dialog passes it as its cancel action.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactCancelAction extends Lambda implements Function0 {
    public static final ContactCancelAction INSTANCE = new ContactCancelAction();

    public ContactCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
