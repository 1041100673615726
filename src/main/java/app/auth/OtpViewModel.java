/*
 * Drives the OTP verification screen. verifyOtp checks the entered code against the configured OTP
 * length and submits it; a successful check stores the parent info and then loads the config, and
 * a loaded config navigates to the dashboard. resendOtp repeats the login request for the stored
 * phone number and country code, while attempts and the shared loading LiveData decide whether the
 * resend timer restarts. Each network result first hides the view's loading indicator, and most
 * failures open a dialog whose Retry action repeats the same step. login and submitOtp read
 * phoneNumber, so setPhoneNumber and setCountryCode should run before either is used.
 */
package app.auth;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.api.ConfigCallback;
import app.api.OtpCallback;
import app.api.ParentRepository;
import app.api.ParentRepository.ResponseCallback;
import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import app.session.SessionManager;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.Config;
import com.ixvitia.parent.models.ConfigResponse;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.OtpData;
import com.ixvitia.parent.models.ParentData;
import com.ixvitia.parent.models.ParentInfo;
import com.ixvitia.parent.models.requests.LoginRequest;
import com.ixvitia.parent.models.requests.OtpVerificationRequest;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class OtpViewModel extends BaseViewModel {

    /**
     * Implemented by the screen to run a countdown. Both calls in this class pass 30000 ms and a
     * null finish action.
     */
    public interface TimerCallback {
        void startTimer(long millis, Function0<Unit> onFinish);
    }

    public String countryCode;
    public String phoneNumber;
    /**
     * Starts at 1 and rises by one for each successful login. resendOtp restarts the timer only
     * while this is below 3.
     */
    public int attempts;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates this view model.
     */
    public Handler handler;
    /**
     * Holds the enter-OTP message after a failed length check. It is cleared to null once a valid
     * code has been submitted.
     */
    public final MutableLiveData<String> errorMessage;
    public MutableLiveData<String> otpInput;
    /**
     * getCanResend also returns this, so one LiveData carries both meanings. It becomes true 30
     * seconds after construction, on a resend below 3 attempts and on a failed login. It becomes
     * false after a successful login.
     */
    public final MutableLiveData<Boolean> loading;
    public TimerCallback timer;
    /**
     * Assigned a non-null value in the constructor. If it is later set to null, submitOtp throws
     * instead of sending the request.
     */
    public ResponseCallback<OtpData> otpCallback;
    public ResponseCallback<ParentData> loginCallback;

    public OtpViewModel() {
        this.errorMessage = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.attempts = 1;
        this.handler = new Handler();
        this.otpInput = new MutableLiveData<>();
        this.otpCallback = new ResponseCallback<OtpData>() {
            @Override
            public void onSuccess(Response<DefaultResponce<OtpData>> response) {
                OtpData data;
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                // Runs the Firebase instance ID deletion on its own thread because that call
                // blocks. Its IOException is only printed, so the flow below continues regardless.
                new Thread(FirebaseTokenRefresher.INSTANCE).start();
                SessionManager instance = SessionManager.companion.getInstance();
                ParentInfo parentInfo = null;
                // If any link among response, body and data is missing, parentInfo stays null, and
                // that null is still stored in the session.
                if (!(response == null || response.body() == null || (data = response.body().getData()) == null)) {
                    parentInfo = data.getParentInfo();
                }
                instance.setParentInfo(parentInfo);
                // The config load shows its own loading indicator and moves to the dashboard if
                // the config arrives.
                loadConfig();
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<OtpData>> response) {
                if (response == null) {
                    // A null response fails the Kotlin parameter check and ends in an exception,
                    // so the loader is not hidden on that path.
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                }
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Response<DefaultResponce<OtpData>> response, Throwable throwable) {
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                BaseView view2 = getView();
                if (view2 != null) {
                    String title = App.Companion.getInstance().getString(R.string.fail);
                    // Uses the server's message when the body carries one. Otherwise it falls back
                    // to the generic something-went-wrong text.
                    String message = response != null && response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage()
                            : App.Companion.getInstance().getString(R.string.something_went_wrong);
                    class RetryAction extends Lambda implements Function0 {
                        RetryAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Retry goes back through verifyOtp, so the code is checked for length
                            // again before it is resent.
                            verifyOtp();
                            return Unit.INSTANCE;
                        }
                    }
                    view2.showDialog(title, message, App.Companion.getInstance().getString(R.string.retry), new RetryAction(), App.Companion.getInstance().getString(R.string.cancel), OtpNoopAction.INSTANCE, false, true);
                }
            }
        };
        this.loginCallback = new ResponseCallback<ParentData>() {
            @Override
            public void onSuccess(Response<DefaultResponce<ParentData>> response) {
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                // Only a successful login raises the count, so a failed resend does not use up an
                // attempt. For example, 1 becomes 2 after the first successful resend.
                setAttempts(getAttempts() + 1);
                // A successful login sets this back to false, replacing the true that resendOtp
                // set when it sent the request.
                getLoading().setValue(false);
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<ParentData>> response) {
                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                }
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Response<DefaultResponce<ParentData>> response, Throwable throwable) {
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                // A failed login sets loading to true, the same value the 30-second delay
                // produces.
                getLoading().setValue(true);
                BaseView view2 = getView();
                if (view2 != null) {
                    String title = App.Companion.getInstance().getString(R.string.fail);
                    String message = response != null && response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage()
                            : App.Companion.getInstance().getString(R.string.something_went_wrong);
                    class RetryAction extends Lambda implements Function0 {
                        RetryAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Retry sends the login request again with the current phone number
                            // and country code.
                            login();
                            return Unit.INSTANCE;
                        }
                    }
                    view2.showDialog(title, message, App.Companion.getInstance().getString(R.string.retry), new RetryAction(), App.Companion.getInstance().getString(R.string.cancel), LoginNoopAction.INSTANCE, false, true);
                }
            }
        };
        // Loading starts false. The delayed post below flips it to true after 30000 ms, whatever
        // value it holds by then.
        this.loading.setValue(false);
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                loading.setValue(true);
            }
        }, 30000);
    }

    public final void submitOtp() {
        OtpVerificationRequest request = new OtpVerificationRequest();
        // The result has the shape Os:Android-MAKER-model-BRAND-MODEL-sdk:N, built from the
        // device's manufacturer, brand, model and SDK level.
        request.setDeviceInfo("Os:Android-" + Build.MANUFACTURER + '-' + "model-" + Build.BRAND + '-' + Build.MODEL + "-sdk:" + Build.VERSION.SDK_INT);
        request.setMobile(phoneNumber);
        request.setOtp(otpInput.getValue());

        ParentRepository repository = ParentRepository.companion.getInstance();
        ResponseCallback<OtpData> callback = otpCallback;
        if (callback != null) {
            // The request is only enqueued, so this returns at once. The outcome is handled by an
            // OtpCallback built around otpCallback.
            repository.api.verifyOtp(request).enqueue(new OtpCallback(repository, callback));
            return;
        }
        // Reached only when otpCallback is null: the Kotlin null check throws, and no request is
        // sent.
        Intrinsics.checkNotNullParameter(callback, "callback");
        throw null;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public final MutableLiveData<String> getOtpInput() {
        return otpInput;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the loading LiveData itself rather than a separate value.
     */
    public final MutableLiveData<Boolean> getCanResend() {
        return loading;
    }

    /**
     * The login request is sent on every call, but the loading flag and timer restart only below 3
     * attempts. With attempts at 1 or 2 the timer restarts; at 3 only the request goes out.
     */
    public final void resendOtp() {
        login();
        if (attempts < 3) {
            loading.setValue(true);
            TimerCallback timer2 = timer;
            if (timer2 != null) {
                timer2.startTimer(30000, null);
            }
        }
    }

    public final void loadConfig() {
        BaseView view = getView();
        if (view != null) {
            view.showLoading(App.Companion.getInstance().getString(R.string.loading));
        }
        ParentRepository repository = ParentRepository.companion.getInstance();
        ResponseCallback<ConfigResponse> callback = new ResponseCallback<ConfigResponse>() {
            @Override
            public void onSuccess(Response<DefaultResponce<ConfigResponse>> response) {
                Config config;
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                // Navigates only when response, body, data and config are all present. Otherwise
                // the loader is hidden and the screen stays as it is, with no dialog.
                if (!(response == null || response.body() == null || response.body().getData() == null || (config = response.body().getData().getConfig()) == null)) {
                    // Stored on the session singleton, the same place verifyOtp reads the OTP size
                    // from.
                    SessionManager.companion.getInstance().config = config;
                    BaseView view2 = getView();
                    if (view2 != null) {
                        view2.navigate(R.id.action_OTPverificationFragment_to_dashBoardFragment, null);
                    }
                }
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<ConfigResponse>> response) {
                String message;
                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                }
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                BaseView view2 = getView();
                if (view2 != null) {
                    // A message in the body takes precedence over the session-expired text.
                    if (response.body() == null || response.body().getMessage() == null) {
                        message = App.Companion.getInstance().getString(R.string.session_expired);
                    } else {
                        message = response.body().getMessage();
                    }
                    class LogoutAction extends Lambda implements Function0 {
                        LogoutAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            BaseView view = getView();
                            if (view != null) {
                                // The OK button hands a logout intent to the view, which decides
                                // how to act on it.
                                view.handleIntentAction(new Intent("com.ixvitia.logout"), null);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    view2.showDialog(null, (String) message, App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, true);
                }
            }

            @Override
            public void onFailure(Response<DefaultResponce<ConfigResponse>> response, Throwable throwable) {
                BaseView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                BaseView view2 = getView();
                if (view2 != null) {
                    String message = response != null && response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage()
                            : App.Companion.getInstance().getString(R.string.net_work_error);
                    class RetryAction extends Lambda implements Function0 {
                        RetryAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Retry reruns the whole config load, including its loading indicator.
                            loadConfig();
                            return Unit.INSTANCE;
                        }
                    }
                    class ExitAction extends Lambda implements Function0 {
                        ExitAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            BaseView view = getView();
                            if (view != null) {
                                // Exit hands an exit intent to the view instead of retrying.
                                view.handleIntentAction(new Intent("com.ixvitia.exit"), null);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Unlike the OTP and login dialogs, this one offers Exit in place of Cancel
                    // and passes false for both trailing flags.
                    view2.showDialog(null, message, App.Companion.getInstance().getString(R.string.retry), new RetryAction(), App.Companion.getInstance().getString(R.string.exit), new ExitAction(), false, false);
                }
            }
        };
        // Enqueued with a ConfigCallback built from the repository and the callback above, so the
        // result arrives later.
        repository.api.getConfig().enqueue(new ConfigCallback(repository, callback));
    }

    public final void verifyOtp() {
        BaseView view = getView();
        if (view != null) {
            String string = App.Companion.getInstance().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
            // The loader is shown before validation, so the failure branch below must hide it
            // again.
            view.showLoading(string);
        }
        // The OTP must be non-blank and exactly as long as the configured OTP size
        if (otpInput.getValue() == null || StringsKt.isBlank(otpInput.getValue())
                || !Intrinsics.areEqual(Integer.valueOf(otpInput.getValue().length()), SessionManager.companion.getInstance().config.getOtpSize())) {
            BaseView view2 = getView();
            if (view2 != null) {
                view2.hideLoading();
            }
            // On this path no request is sent, and the error stays until a valid code is
            // submitted.
            errorMessage.setValue(App.Companion.getInstance().getString(R.string.enter_otp));
            return;
        }
        // submitOtp only queues the request, so the error is cleared before the server answers.
        submitOtp();
        errorMessage.setValue(null);
    }

    public final void setAttempts(int value) {
        attempts = value;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setTimer(TimerCallback timer2) {
        // Setting a timer starts a 30-second countdown at once. Passing null only clears the
        // field.
        timer = timer2;
        if (timer2 != null) {
            timer2.startTimer(30000, null);
        }
    }

    public final void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public final void login() {
        // Uses whatever phoneNumber and countryCode hold at call time. The same loginCallback
        // handles both resends and retries.
        LoginRequest request = new LoginRequest();
        request.setMobile(phoneNumber);
        request.setCountryCode(countryCode);
        ParentRepository repository = ParentRepository.companion.getInstance();
        repository.login(loginCallback, request);
    }
}
