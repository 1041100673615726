/*
 * Zero-argument callback tied to a response observer of the tabbed details screen. Running it
 * reaches that observer's outer fragment, asks the fragment's view model to reload the timeline,
 * and returns Unit.
 */
package app.parent.nav;

import com.ixvitia.parent.ui.screens.StudentTabedDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabRefreshAction extends Lambda implements Function0 {
    public final StudentTabedDetailsFragment.ResponseObserver owner;

    public TabRefreshAction(StudentTabedDetailsFragment.ResponseObserver observer) {
        super(0);
        this.owner = observer;
    }

    @Override
    public Object invoke() {
        StudentTabedDetailsFragment.modelOf(this.owner.outer).loadTimeLine();
        return Unit.INSTANCE;
    }
}
