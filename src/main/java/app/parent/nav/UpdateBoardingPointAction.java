package app.parent.nav;

import com.ixvitia.parent.ui.screens.UpdateBoardingPoint$ResponseObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateBoardingPointAction extends Lambda implements Function0 {
    public final UpdateBoardingPoint$ResponseObserver owner;

    public UpdateBoardingPointAction(UpdateBoardingPoint$ResponseObserver observer) {
        super(0);
        this.owner = observer;
    }

    @Override
    public Object invoke() {
        this.owner.outer.retry();
        return Unit.INSTANCE;
    }
}
