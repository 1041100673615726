/*
 * Holds the splash screen until two conditions are met: the config is ready and a 3-second delay
 * has passed. Without an auth token, configReady is set at once; with one, loadConfig fetches the
 * config into SessionManager. The delayed runnable and the config success handler both call
 * navigateNext after updating their flag. Whichever of them finishes second therefore navigates,
 * to the login screen without a token or to the dashboard with one.
 */
package app.auth;

import android.content.Intent;
import android.os.Handler;

import app.api.ConfigCallback;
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


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

public final class SplashViewModel extends BaseViewModel {
    /**
     * True when there is no auth token, or once the config has been stored.
     */
    public boolean configReady;
    /**
     * Starts true and is cleared by the 3-second post in the constructor.
     */
    public boolean delayPending;

    public SplashViewModel() {
        this.delayPending = true;
        // The parent info must be non-null here, since getAuthToken is called on it directly.
        if (SessionManager.companion.getInstance().getParentInfo().getAuthToken() == null) {
            this.configReady = true;
        } else {
            // When this runs from the constructor, a view may not be attached yet, so the loading
            // indicator is shown only if getView returns one.
            loadConfig();
        }

        // Uses a Handler on the constructing thread's looper. For example, if the config arrives
        // at 1 s, nothing happens until this fires at 3 s; if it arrives at 5 s, this call does
        // nothing and the config handler navigates instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The flag must be cleared before navigateNext is called, or the check there would
                // still block navigation.
                setDelayPending(false);
                navigateNext(SplashViewModel.this);
            }
        }, 3000);
    }

    public final void setConfigReady(boolean value) {
        this.configReady = value;
    }

    public final void setDelayPending(boolean value) {
        this.delayPending = value;
    }

    // Navigates only once the config is ready and the splash delay has passed
    public static final void navigateNext(SplashViewModel model) {
        if (model.configReady && !model.delayPending) {
            BaseView view = model.getView();
            if (view != null) {
                view.hideLoading();
            }

            // Checks the token again at navigation time to choose the destination, rather than
            // reusing the result from the constructor.
            if (SessionManager.companion.getInstance().getParentInfo().getAuthToken() == null) {
                BaseView view2 = model.getView();
                if (view2 != null) {
                    view2.navigate(R.id.action_splashFragment_to_loginFragment, null);
                }
            } else {
                BaseView view2 = model.getView();
                if (view2 != null) {
                    view2.navigate(R.id.action_splashFragment_to_dashBoardFragment, null);
                }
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

                // The config is stored and marked ready only when response, body, data and config
                // are all present.
                if (!(response == null || response.body() == null || response.body().getData() == null || (config = response.body().getData().getConfig()) == null)) {
                    SessionManager.companion.getInstance().config = config;
                    setConfigReady(true);
                    // If the delay is still pending, this call does nothing, and the delayed
                    // runnable navigates later.
                    navigateNext(SplashViewModel.this);
                } else {
                    // A success without a config is treated as a failure, so the user sees the
                    // Retry/Exit dialog instead of being stuck on the splash screen.
                    onFailure(response, null);
                }
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<ConfigResponse>> response) {
                if (response == null) {
                    // A null response fails the Kotlin parameter check and ends in an exception,
                    // with no dialog shown.
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                } else {
                    BaseView view = getView();
                    if (view != null) {
                        view.hideLoading();
                    }

                    BaseView view2 = getView();
                    if (view2 != null) {
                        // Always shows the session-expired text and ignores any message in the
                        // body.
                        String message = App.Companion.getInstance().getString(R.string.session_expired);

                        class LogoutAction extends Lambda implements Function0 {
                            LogoutAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                BaseView view = getView();
                                if (view != null) {
                                    // The OK button hands a logout intent to the view, which
                                    // decides how to act on it.
                                    view.handleIntentAction(new Intent("com.ixvitia.logout"), null);
                                }

                                return Unit.INSTANCE;
                            }
                        }

                        view2.showDialog(null, message, App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, true);
                    }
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
                    // Uses the server's message when present, otherwise the network-error text.
                    // This includes the missing-config case passed in from onSuccess, when the
                    // body has a message.
                    String message = response != null && response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage()
                            : App.Companion.getInstance().getString(R.string.net_work_error);

                    class RetryAction extends Lambda implements Function0 {
                        RetryAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Retry reruns the load; a later success sets configReady and can
                            // still navigate.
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

                    view2.showDialog(null, message, App.Companion.getInstance().getString(R.string.retry), new RetryAction(), App.Companion.getInstance().getString(R.string.exit), new ExitAction(), false, false);
                }
            }
        };
        // Enqueued with a ConfigCallback built from the repository and the callback above, so
        // configReady changes only when a response arrives.
        repository.api.getConfig().enqueue(new ConfigCallback(repository, callback));
    }
}
