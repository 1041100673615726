/*
 * Handles the three outcomes of a stop-detail request for a StopDetailViewModel, writing results
 * into its LiveData and driving its view. Each outcome first hides the loading indicator. Success
 * publishes the detail data and a stop list sorted by sequence and renumbered. Unauthorized
 * forwards the raw body to the view model's optional callback. Failure clears both LiveData values
 * and shows an error dialog whose button calls the view's onComplete.
 */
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
import retrofit2.Response;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class StopDetailCallback implements ParentRepository.ResponseCallback<StopDetailResponce> {

    /**
     * The view model is read at each call, and its view may be null, in which case every UI step
     * is skipped.
     */
    public final StopDetailViewModel viewModel;

    public StopDetailCallback(StopDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<DefaultResponce<StopDetailResponce>> response) {

        BaseView baseView = viewModel.getView();
        if (baseView != null) {

            baseView.hideLoading();
        }

        // Each level of the response is null-checked, so a missing body or data publishes null
        // rather than throwing.
        viewModel.getStopDetail().setValue(response != null && response.body() != null && response.body().getData() != null
                ? response.body().getData().getData() : null);
        // Stops pass through numberStops, which sorts them by sequence and renames them "Stop 1",
        // "Stop 2" and so on; an empty or missing list publishes null.
        viewModel.getStops().setValue(viewModel.numberStops("Stop ", response != null && response.body() != null
                && response.body().getData() != null && response.body().getData().getData() != null
                ? response.body().getData().getData().getStops() : null));
    }

    @Override
    public void onUnauthorized(Response<DefaultResponce<StopDetailResponce>> response) {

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

            // The body may be null, and it is forwarded only when a callback was set on the view
            // model.
            callback.onResponse(response.body());
        }
    }

    @Override
    public void onFailure(Response<DefaultResponce<StopDetailResponce>> response, Throwable t) {

        BaseView baseView = viewModel.getView();
        if (baseView != null) {

            baseView.hideLoading();
        }

        // Both values are cleared so observers drop any earlier result.
        viewModel.getStops().setValue((ArrayList<StopItem>) null);
        viewModel.getStopDetail().setValue((StopDetailResponce.Data) null);

        baseView = viewModel.getView();
        if (baseView != null) {

            // The server message is preferred; the generic network-error string is used only when
            // the response, body or message is null.
            String errorMessage = response == null || response.body() == null ? null : response.body().getMessage();
            if (errorMessage == null) {
                errorMessage = App.Companion.getContext().getString(R.string.net_work_error);
                Intrinsics.checkExpressionValueIsNotNull(errorMessage, "App.instance.getString(R.string.net_work_error)");
            }
            // The dialog has no caption and one OK button whose action calls the view's
            // onComplete; null is passed for the second button and its action.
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
