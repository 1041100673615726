/*
 * Asks the server for the latest app version and publishes whether an update is required.
 * requestUpdateCheck builds a ForseUpdateRequest from the os_type and app_type string resources
 * and hands it, with updateCallback, to the repository. On success the reported version code is
 * parsed and compared with a fixed threshold, which sets updateRequired. An unauthorized body is
 * forwarded to responseListener. A failure shows a fail dialog whose retry repeats
 * requestUpdateCheck.
 */
package app.auth;

import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.ForseUpdateResponse;
import com.ixvitia.parent.models.VersionInfo;
import com.ixvitia.parent.models.requests.ForseUpdateRequest;

import app.adapter.ResponseCallback;
import app.api.ParentRepository;
import com.digitaleye.parentapp.R;

import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import core.util.ResourceUtils;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForceUpdateViewModel extends BaseViewModel {


    /**
     * Holds true or false after a successful check that carried a version code, and stays unset if
     * the server sends none. getUpdate and getUpdateRequired both return this same object.
     */
    public MutableLiveData<Boolean> updateRequired = new MutableLiveData<>();

    public ParentRepository.ResponseCallback<ForseUpdateResponse> updateCallback = new ParentRepository.ResponseCallback<ForseUpdateResponse>() {

        @Override
        public void onUnauthorized(Response<DefaultResponce<ForseUpdateResponse>> response) {
            // A null response is rejected with an exception. Otherwise the body goes to the
            // listener set through setCallback, if there is one.
            if (response == null) {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }
            ResponseCallback<ForseUpdateResponse> responseCallback = getResponseListener();
            if (responseCallback != null) {
                responseCallback.onResponse(response.body());
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<ForseUpdateResponse>> response, Throwable throwable) {
            // With no attached view, nothing is shown for the failure.
            BaseView view = getView();
            if (view != null) {
                String title = App.Companion.getInstance().getString(R.string.fail);
                DefaultResponce<ForseUpdateResponse> body;
                String string;
                // The server's message is preferred, with the localized something_went_wrong text
                // used when the response, body or message is null.
                if (response == null || (body = response.body()) == null || (string = body.getMessage()) == null) {
                    string = ResourceUtils.getString(App.Companion, R.string.something_went_wrong, "App.instance.getString(R…ing.something_went_wrong)");
                }
                // Retry handler: calls requestUpdateCheck again, which builds and sends a fresh
                // request.
                final class ForceUpdateOkAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ForceUpdateViewModel.this.requestUpdateCheck();
                        return Unit.INSTANCE;
                    }

                    public ForceUpdateOkAction() {
                        super(0);
                    }
                }
                view.showDialog(title, string, App.Companion.getInstance().getString(R.string.retry), new ForceUpdateOkAction(), App.Companion.getInstance().getString(R.string.cancel), ForceUpdateCancelAction.INSTANCE, false, true);
            }
        }

        @Override
        public void onSuccess(Response<DefaultResponce<ForseUpdateResponse>> response) {
            // A null response or body throws through Intrinsics.throwNpe().
            DefaultResponce<ForseUpdateResponse> defaultResponce = response != null ? response.body() : null;
            if (defaultResponce == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ForseUpdateResponse forseUpdateResponse = defaultResponce.getData();
            VersionInfo versionInfo;
            String latestVersion;
            if (forseUpdateResponse != null && (versionInfo = forseUpdateResponse.getVersionInfo()) != null) {
                latestVersion = versionInfo.getVersionCode();
            } else {
                latestVersion = null;
            }
            // When the data, version info or version code is missing, the method returns without
            // touching updateRequired.
            if (latestVersion != null) {
                DefaultResponce<ForseUpdateResponse> body = response.body();
                if (body != null) {
                    ForseUpdateResponse data = body.getData();
                    VersionInfo dataVersionInfo;
                    String versionCode;
                    if (data != null && (dataVersionInfo = data.getVersionInfo()) != null) {
                        versionCode = dataVersionInfo.getVersionCode();
                    } else {
                        versionCode = null;
                    }
                    if (versionCode == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // an update is required when the server reports a version code above 17
                    if (Integer.parseInt(versionCode) > 17) {
                        // Reached for codes above 17, such as "18". A code of "17" or lower goes
                        // to the else branch and posts false, and a non-integer code makes
                        // parseInt throw NumberFormatException.
                        ForceUpdateViewModel.this.getUpdateRequired().setValue(Boolean.valueOf(true));
                        return;
                    } else {
                        ForceUpdateViewModel.this.getUpdateRequired().setValue(Boolean.valueOf(false));
                        return;
                    }
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    };
    /**
     * Optional receiver for unauthorized responses, set through setCallback. When it is null,
     * those responses are ignored.
     */
    public ResponseCallback<ForseUpdateResponse> responseListener;

    public final void requestUpdateCheck() {
        ForseUpdateRequest forseUpdateRequest = new ForseUpdateRequest();
        // os_type and app_type are read from string resources each time a check is requested.
        forseUpdateRequest.setOsType(App.Companion.getInstance().getString(R.string.os_type));
        forseUpdateRequest.setAppType(App.Companion.getInstance().getString(R.string.app_type));
        ParentRepository.Companion.getInstance().forceUpdate(updateCallback, forseUpdateRequest);
    }

    public final MutableLiveData<Boolean> getUpdateRequired() {
        return updateRequired;
    }

    public final MutableLiveData<Boolean> getUpdate() {
        return updateRequired;
    }

    public final void setCallback(ResponseCallback<ForseUpdateResponse> responseListener) {
        this.responseListener = responseListener;
    }

    public final ResponseCallback<ForseUpdateResponse> getResponseListener() {
        return responseListener;
    }
}
