/*
 * Zero-argument callback held by the timeline error dialog; running it asks the owning fragment's
 * view model to reload the timeline and returns Unit.
 */
package app.parent.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineRetryAction extends Lambda implements Function0 {
    public final TimelineFragment owner;

    public TimelineRetryAction(TimelineFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        TimelineFragment.presenterOf(this.owner).loadTimeLine();
        return Unit.INSTANCE;
    }
}
