/*
 * A zero-argument callback that tells the presenter of the fragment held by its ListCallback owner
 * to refresh. It keeps no state besides that owner.
 */
package app.parent.nav;

import com.ixvitia.parent.ui.screens.NotificationListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationRefreshAction extends Lambda implements Function0 {
    public final NotificationListFragment.ListCallback owner;

    @Override
    public final Unit invoke() {

        NotificationListFragment.presenterOf(owner.fragment).refresh();
        return Unit.INSTANCE;
    }

    public NotificationRefreshAction(NotificationListFragment.ListCallback owner){
        super(0);
        this.owner = owner;
    }

}
