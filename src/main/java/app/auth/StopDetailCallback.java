package app.auth;

import app.api.ParentRepository;
import app.adapter.ResponseCallback;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StopDetailResponce;
import com.ixvitia.parent.models.StopItem;
import com.appbase.core.listeners.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q.c0;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class StopDetailCallback implements ParentRepository.ResponseCallback<StopDetailResponce> {

    public final StopDetailViewModel viewModel;

    public StopDetailCallback(StopDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(c0<DefaultResponce<StopDetailResponce>> response) {

        BaseView baseView = viewModel.getView();
        if (baseView != null) {

            baseView.hideLoading();
        }

        viewModel.getStopDetail().a(response != null && response.b != null && response.b.getData() != null
                ? response.b.getData().getData() : null);
        viewModel.getStops().a(viewModel.numberStops("Stop ", response != null && response.b != null
                && response.b.getData() != null && response.b.getData().getData() != null
                ? response.b.getData().getData().getStops() : null));
    }

    @Override
    public void onUnauthorized(c0<DefaultResponce<StopDetailResponce>> response) {

        if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }

        BaseView baseView = viewModel.getView();
        if (baseView != null) {

            baseView.hideLoading();
        }

        ResponseCallback<StopDetailResponce> callback = viewModel.getCallback();
        if (callback != null) {

            callback.onResponse(response.b);
        }
    }

    @Override
    public void onFailure(c0<DefaultResponce<StopDetailResponce>> response, Throwable t) {

        BaseView baseView = viewModel.getView();
        if (baseView != null) {

            baseView.hideLoading();
        }

        viewModel.getStops().a((ArrayList<StopItem>) null);
        viewModel.getStopDetail().a((StopDetailResponce.Data) null);

        baseView = viewModel.getView();
        if (baseView != null) {

            String errorMessage = response == null || response.b == null ? null : response.b.getMessage();
            if (errorMessage == null) {
                errorMessage = App.Companion.getContext().getString(R.string.net_work_error);
                Intrinsics.checkExpressionValueIsNotNull(errorMessage, "App.instance.getString(R.string.net_work_error)");
            }
            baseView.showDialog(null, errorMessage, App.Companion.getContext().getString(R.string.ok),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {

                            BaseView baseView = viewModel.getView();
                            if (baseView != null) {
                                baseView.onComplete();
                            }
                            return Unit.INSTANCE;
                        }
                    }, null, null, false, true);
        }
    }
}
