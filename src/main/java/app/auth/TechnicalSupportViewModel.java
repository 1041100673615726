/*
 * Collects an email and a message from LiveData fields and submits them as a technical-support
 * request. submit checks that both are non-empty, shows a loading message, attaches a device
 * description and enqueues the call with the callback built in the constructor. That callback
 * hides loading. On success it clears both fields and shows the server's message; on failure it
 * shows an error dialog whose retry button calls submit again with whatever the fields then hold.
 * Empty input never reaches the network and produces a dialog instead.
 */
package app.auth;

import android.os.Build;

import app.api.ParentRepository;
import app.api.SupportRequestCallback;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.requests.TechnicalSupportRequest;
import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class TechnicalSupportViewModel extends BaseViewModel {
    
    /**
     * Bound input; submit reads it, and it is reset to null after a successful send.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();

    public final MutableLiveData<String> getEmail() {

        return email;
    }

    /**
     * Body text of the request, with the same lifecycle as email.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();

    public final MutableLiveData<String> getMessage() {

        return message;
    }
    /**
     * Assigned in the constructor, so it is non-null whenever submit runs.
     */
    public ParentRepository.ResponseCallback<String> callback;

    public final void submit() {

        String emailValue = email.getValue();
        // Both fields must be non-null and non-empty; a string of only spaces still passes because
        // only length is checked.
        if (emailValue != null && emailValue.length() != 0) {

            String messageValue = message.getValue();
            if (messageValue != null && messageValue.length() != 0) {

                BaseView view = getView();

                if (view != null) {

                    String loading = App.Companion.getContext().getString(R.string.loading);
                    Intrinsics.checkExpressionValueIsNotNull(loading, "App.instance.getString(R.string.loading)");
                    view.showLoading(loading);
                }

                TechnicalSupportRequest request = new TechnicalSupportRequest();
                // The email value is sent as the request subject.
                request.setSubject(email.getValue());
                request.setMessages(message.getValue());
                // The device string has the form
                // Os:Android-<manufacturer>-model-<brand>-<model>-sdk:<level>-v:17. For example,
                // manufacturer X, brand Y and model Z on level 30 give
                // Os:Android-X-model-Y-Z-sdk:30-v:17.
                StringBuilder deviceInfo = new StringBuilder("Os:Android-");
                deviceInfo.append(Build.MANUFACTURER);
                deviceInfo.append("-model-");
                deviceInfo.append(Build.BRAND);
                deviceInfo.append('-');
                deviceInfo.append(Build.MODEL);
                deviceInfo.append("-sdk:");
                deviceInfo.append(Build.VERSION.SDK_INT);
                deviceInfo.append("-v:");
                deviceInfo.append(17);
                
                request.setDeviceInfo(deviceInfo.toString());
                ParentRepository repository = ParentRepository.Companion.getInstance();
                // The call is asynchronous; this method returns at once, and the loading message
                // stays until a callback hides it.
                repository.service.sendTechnicalSupport(request).enqueue(new SupportRequestCallback(repository, callback));
                
                return;
            }
        }

        // Reached when either field is null or empty.
        BaseView view;
        view = getView();
        if (view != null) {

            String caption = App.Companion.getContext().getString(R.string.fail);
            String emptyMessage = App.Companion.getContext().getString(R.string.field_canot_be_empty);
            Intrinsics.checkExpressionValueIsNotNull(emptyMessage,
                    "App.instance.getString(R\u2026ing.field_canot_be_empty)");
            // Error dialog with a caption and one OK button bound to the no-op DismissAction, with
            // null for the second button.
            view.showDialog(caption, emptyMessage, App.Companion.getContext().getString(R.string.ok),
                    DismissAction.INSTANCE, null, null, false, true);
        }

        return;
    }

    public TechnicalSupportViewModel() {
        callback = new ParentRepository.ResponseCallback<String>() {

            @Override
            public void onSuccess(Response<DefaultResponce<String>> response) {

                BaseView view = TechnicalSupportViewModel.this.getView();

                if (view != null) {

                    view.hideLoading();
                }

                // Fields are cleared only on success, so after a failure retry resends the same
                // input.
                email.setValue((String) null);
                message.setValue((String) null);

                view = TechnicalSupportViewModel.this.getView();
                if (view != null) {

                    String caption = App.Companion.getContext().getString(R.string.info);
                    // A missing body or message shows empty text, not a default string.
                    String text = response != null && response.body() != null ? response.body().getMessage() : null;
                    if (text == null) {
                        text = "";
                    }
                    // No button labels or actions are passed.
                    view.showDialog(caption, text, null, null, null, null, false, true);
                }
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<String>> response) {

                // checkNotNullParameter throws on a null response.
                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                }

                BaseView view = TechnicalSupportViewModel.this.getView();

                // Unauthorized replies only hide the loading message; no dialog is shown and the
                // fields are kept.
                if (view != null) {

                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Response<DefaultResponce<String>> response, Throwable t) {

                BaseView view = TechnicalSupportViewModel.this.getView();

                if (view != null) {

                    view.hideLoading();
                }

                view = TechnicalSupportViewModel.this.getView();

                if (view != null) {

                    String errorMessage;
                    String caption = App.Companion.getContext().getString(R.string.fail);
                    String positive;
                    // Both branches use retry as the positive label; only the message differs.
                    if (response != null && response.body() != null && response.body().getMessage() != null) {

                        errorMessage = response.body().getMessage();

                        positive = App.Companion.getContext().getString(R.string.retry);
                    } else {
                        errorMessage = App.Companion.getContext().getString(R.string.something_went_wrong);
                        Intrinsics.checkExpressionValueIsNotNull(errorMessage,
                                "App.instance.getString(\n\u2026t_wrong\n                )");

                        positive = App.Companion.getContext().getString(R.string.retry);
                    }

                    String negative = App.Companion.getContext().getString(R.string.cancel);
                    // Retry calls submit, which rereads and rechecks the fields; cancel runs the
                    // no-op action.
                    view.showDialog(caption, errorMessage, positive, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {

                            submit();
                            return Unit.INSTANCE;
                        }
                    }, negative, TechnicalSupportCancelAction.INSTANCE, false, true);
                }
            }
        };
    }
}
