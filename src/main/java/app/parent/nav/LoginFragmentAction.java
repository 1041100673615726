/*
 * A no-argument callback that makes the login fragment's view model reload its country list and
 * then observes that list. The fragment is the lifecycle owner and the owning LoginCallback is the
 * observer, so results reach the callback only while the fragment is active.
 */
package app.parent.nav;

import com.ixvitia.parent.ui.screens.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFragmentAction extends Lambda implements Function0 {
    public final LoginFragment.LoginCallback owner;

    @Override
    public final Unit invoke() {

        LoginFragment.viewModelOf(owner.fragment).reloadCountryList();
        LoginFragment.viewModelOf(owner.fragment).getCountryList().observe(owner.fragment, owner);
        return Unit.INSTANCE;
    }

    public LoginFragmentAction(LoginFragment.LoginCallback owner) {
        super(0);
        this.owner = owner;
    }


}
