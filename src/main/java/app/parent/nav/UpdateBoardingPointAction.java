/*
 * Zero-argument callback bound to a boarding-point update screen; running it calls that screen's
 * retry method and returns Unit, and it keeps a reference to the screen.
 */
package app.parent.nav;

import com.ixvitia.parent.ui.screens.UpdateBoardingPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateBoardingPointAction extends Lambda implements Function0 {
    public final UpdateBoardingPoint owner;

    public UpdateBoardingPointAction(UpdateBoardingPoint fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        this.owner.retry();
        return Unit.INSTANCE;
    }
}
