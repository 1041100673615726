/*
 * Holds the state behind the notifications, logout and app-update screens and routes each server
 * reply back to the UI. Public methods build a request from the current user's parent id or from
 * string resources and send it through ParentRepository. Each request has its own ResponseCallback
 * field, whose onSuccess, onUnauthorized and onFailure update fields or the notificationCount
 * LiveData, or call the BaseView and NotificationListener. The listener and result fields are
 * public and null-checked before use, so a reply that arrives before they are set skips those
 * calls. setAllowed records the chosen value before its request goes out, because
 * allowNotificationCallback reads that value back when the reply arrives.
 */
package app.auth;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.ForseUpdateResponse;
import com.ixvitia.parent.models.NotificationData;
import com.ixvitia.parent.models.NotificationList;
import com.ixvitia.parent.models.TypeOfUpdation;
import com.ixvitia.parent.models.VersionInfo;
import com.ixvitia.parent.models.requests.AllowNotficationRequest;
import com.ixvitia.parent.models.requests.ForseUpdateRequest;
import com.ixvitia.parent.models.requests.StudentListRequest;

import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import app.api.ParentRepository;
import app.api.StringCallback;
import app.api.LogoutCallback;
import app.session.UserSession;
import app.parent.main.ui.adapter.ResponseListener;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import java.util.ArrayList;

import retrofit2.Response;

public final class NotificationViewModel extends BaseViewModel {
    /**
     * Logs out locally on both success and failure, so a failed server logout still clears the
     * session; an unauthorized reply does nothing.
     */
    public ParentRepository.ResponseCallback<String> logoutCallback = new ParentRepository.ResponseCallback<String>() {
        @Override
        public void onSuccess(Response<DefaultResponce<String>> apiResponse) {
            NotificationViewModel.this.logout();
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<String>> apiResponse) {
        }

        @Override
        public void onFailure(Response<DefaultResponce<String>> apiResponse, Throwable th) {
            NotificationViewModel.this.logout();
        }
    };
    /**
     * The last value passed to setAllowed, which allowNotificationCallback stores in UserSession
     * on success.
     */
    public boolean allowNotifications;
    /**
     * Always the negation of allowNotifications, set in the same call, so a failed request can
     * report the opposite of what was asked for.
     */
    public boolean notificationsDisabled;
    /**
     * The last list received; null until the first fetch succeeds, and set back to null when a
     * successful reply carries no list.
     */
    public ArrayList<NotificationData> notifications;
    /**
     * Observable badge count: set to the list size after a fetch, and changed locally by
     * increment, clear and setNotificationCount.
     */
    public MutableLiveData<Integer> notificationCount = new MutableLiveData<>();
    public ParentRepository.ResponseCallback<NotificationList> notificationsCallback = new ParentRepository.ResponseCallback<NotificationList>() {
        @Override
        public void onSuccess(Response<DefaultResponce<NotificationList>> apiResponse) {
            DefaultResponce<NotificationList> body;
            NotificationList data;
            ArrayList<NotificationData> list;
            // Each link of response, body and data may be null, and any null gives a null list
            // instead of an exception.
            if (apiResponse != null && (body = apiResponse.body()) != null && (data = body.getData()) != null) {
                list = data.getList();
            } else {
                list = null;
            }
            // The stored list is replaced even by null, but the count below changes only when a
            // list arrived, so an empty reply keeps the previous badge count.
            NotificationViewModel.this.setNotifications(list);
            ArrayList<NotificationData> current = NotificationViewModel.this.getNotifications();
            if (current != null) {
                MutableLiveData<Integer> count = NotificationViewModel.this.getNotificationCount();
                ArrayList<NotificationData> latest = NotificationViewModel.this.getNotifications();
                count.setValue(latest != null ? Integer.valueOf(latest.size()) : null);
            }
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<NotificationList>> apiResponse) {
            // Unauthorized replies are passed on as the raw body to whoever set
            // notificationsResult.
            ResponseListener<NotificationList> result = NotificationViewModel.this.getNotificationsResult();
            if (result != null) {
                result.onResponse(apiResponse.body());
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<NotificationList>> apiResponse, Throwable th) {
            // The failure dialog needs an attached view; its message falls back to a generic
            // string when the response, body or message is null.
            BaseView view = NotificationViewModel.this.getView();
            if (view != null) {
                String title = App.Companion.getInstance().getString(R.string.fail);
                DefaultResponce<NotificationList> body;
                String message;
                if (apiResponse == null || (body = apiResponse.body()) == null || (message = body.getMessage()) == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                // Retry calls fetchNotifications again, which sends a new request that reports
                // back to this same callback; cancel uses the no-op CancelAction.
                view.showDialog(title, message, App.Companion.getInstance().getString(R.string.retry), () -> {
                    NotificationViewModel.this.fetchNotifications();
                    return Unit.INSTANCE;
                }, App.Companion.getInstance().getString(R.string.cancel), CancelAction.INSTANCE, false, true);
            }
        }
    };
    /**
     * Receives the body of unauthorized notification replies; while null, those replies are
     * dropped.
     */
    public ResponseListener<NotificationList> notificationsResult;
    /**
     * Screen callbacks for update, exit, toggle results and errors, set through
     * setNotificationListener; every call site checks it for null.
     */
    public NotificationListener listener;
    /**
     * Parses the server's version as an integer and, if it is above 17, shows a blocking dialog
     * for MAJOR updates or a dismissible one otherwise.
     */
    public ParentRepository.ResponseCallback<ForseUpdateResponse> updateCallback = new ParentRepository.ResponseCallback<ForseUpdateResponse>() {
        @Override
        public void onSuccess(Response<DefaultResponce<ForseUpdateResponse>> apiResponse) {
            TypeOfUpdation updateType = null;
            DefaultResponce<ForseUpdateResponse> body = apiResponse != null ? apiResponse.body() : null;
            ForseUpdateResponse data = body != null ? body.getData() : null;
            VersionInfo info;
            String version;
            if (data != null && (info = data.getVersionInfo()) != null) {
                version = info.getVersion();
            } else {
                version = null;
            }
            // A missing version info or version string means no prompt at all.
            if (version != null) {
                DefaultResponce<ForseUpdateResponse> body2 = apiResponse != null ? apiResponse.body() : null;
                ForseUpdateResponse data2 = body2 != null ? body2.getData() : null;
                VersionInfo info2;
                String latestVersion;
                if (data2 != null && (info2 = data2.getVersionInfo()) != null) {
                    latestVersion = info2.getVersion();
                } else {
                    latestVersion = null;
                }
                // prompt only when the server's version is newer than 17
                if (17 < Integer.parseInt(latestVersion)) {
                    // Reads the body again without null checks; this is only reached after a
                    // version was found in that same body.
                    ForseUpdateResponse data3 = apiResponse.body().getData();
                    if (data3 != null) {
                        VersionInfo info3 = data3.getVersionInfo();
                        if (info3 != null) {
                            updateType = info3.getUpdateType();
                        }
                    }
                    // MAJOR offers only update or exit and, unlike the other branch, passes false
                    // as the last showDialog argument.
                    if (updateType == TypeOfUpdation.MAJOR) {
                        BaseView view = NotificationViewModel.this.getView();
                        if (view != null) {
                            view.showDialog(App.Companion.getInstance().getString(R.string.message),
                                    App.Companion.getInstance().getString(R.string.new_version_is_avialable),
                                    App.Companion.getInstance().getString(R.string.update), () -> {
                                        NotificationListener updateListener = NotificationViewModel.this.getListener();
                                        if (updateListener != null) {
                                            updateListener.onUpdate();
                                        }
                                        // Only the MAJOR dialog's update button sets promptShown,
                                        // which checkForUpdateResult reports.
                                        NotificationViewModel.this.setPromptShown(true);
                                        return Unit.INSTANCE;
                                    },
                                    App.Companion.getInstance().getString(R.string.exit), () -> {
                                        NotificationListener exitListener = NotificationViewModel.this.getListener();
                                        if (exitListener != null) {
                                            // The exit button is reported through the listener's
                                            // onRetry.
                                            exitListener.onRetry();
                                        }
                                        return Unit.INSTANCE;
                                    },
                                    false, false);
                        }
                    } else {
                        // Any other update type, including null, gets a no-op remind-me-later
                        // button and an update-now button that calls onUpdate without setting
                        // promptShown.
                        BaseView view = NotificationViewModel.this.getView();
                        if (view != null) {
                            view.showDialog(App.Companion.getInstance().getString(R.string.message),
                                    App.Companion.getInstance().getString(R.string.new_version_is_avialable),
                                    App.Companion.getInstance().getString(R.string.remind_me_later), RemindLaterAction.INSTANCE,
                                    App.Companion.getInstance().getString(R.string.update_now), () -> {
                                        NotificationListener updateListener = NotificationViewModel.this.getListener();
                                        if (updateListener != null) {
                                            updateListener.onUpdate();
                                        }
                                        return Unit.INSTANCE;
                                    }, false, true);
                        }
                    }
                }
            }
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<ForseUpdateResponse>> apiResponse) {
            // Unauthorized update-check replies go to updateResult if it is set.
            ResponseListener<ForseUpdateResponse> result = NotificationViewModel.this.getUpdateResult();
            if (result != null) {
                result.onResponse(apiResponse.body());
            }
        }

        // A failed update check is ignored, so no prompt appears and promptShown stays unchanged.
        @Override
        public void onFailure(Response<DefaultResponce<ForseUpdateResponse>> apiResponse, Throwable th) {
        }
    };
    /**
     * Receives the body of unauthorized update-check replies; while null, those replies are
     * dropped.
     */
    public ResponseListener<ForseUpdateResponse> updateResult;
    /**
     * Success stores the value requested by setAllowed in UserSession and then calls onComplete.
     */
    public ParentRepository.ResponseCallback<String> allowNotificationCallback = new ParentRepository.ResponseCallback<String>() {
        @Override
        public void onSuccess(Response<DefaultResponce<String>> apiResponse) {
            UserSession.Companion.getInstance().setNotificationsAllowed(NotificationViewModel.this.isAllowNotifications());
            NotificationListener notificationListener = NotificationViewModel.this.getListener();
            if (notificationListener != null) {
                notificationListener.onComplete();
            }
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<String>> apiResponse) {
        }

        @Override
        public void onFailure(Response<DefaultResponce<String>> apiResponse, Throwable th) {
            NotificationListener notificationListener = NotificationViewModel.this.getListener();
            if (notificationListener != null) {
                // For example, after setAllowed(true) fails, onAllowChanged(false) is sent,
                // followed by showError with the server message or the generic one.
                notificationListener.onAllowChanged(NotificationViewModel.this.isNotificationsDisabled());
            }
            NotificationListener errorListener = NotificationViewModel.this.getListener();
            if (errorListener != null) {
                DefaultResponce<String> body;
                String message;
                if (apiResponse == null || (body = apiResponse.body()) == null || (message = body.getMessage()) == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                errorListener.showError(message);
            }
        }
    };
    /**
     * True only after the user taps update in a MAJOR update dialog; nothing shown resets it
     * except setPromptShown.
     */
    public boolean promptShown;

    /**
     * Implemented by the screen; the view model calls it from response callbacks and dialog
     * buttons.
     */
    public interface NotificationListener {
        void onAllowChanged(boolean z);

        void onComplete();

        void onRetry();

        void onUpdate();

        void showError(String str);
    }

    public final void setNotifications(ArrayList<NotificationData> arrayList) {
        this.notifications = arrayList;
    }

    public final void setPromptShown(boolean z) {
        this.promptShown = z;
    }

    /**
     * getUser() is dereferenced directly, so a user must be in the session. The request is sent
     * straight through apiService with a LogoutCallback that wraps logoutCallback, which then runs
     * logout() on both success and failure.
     */
    public final void requestLogout() {
        StudentListRequest studentListRequest = new StudentListRequest();
        studentListRequest.setParentId(UserSession.Companion.getInstance().getUser().getParentId());
        ParentRepository repository = ParentRepository.Companion.getInstance();
        ParentRepository.ResponseCallback<String> callback = this.logoutCallback;
        repository.apiService.logout(studentListRequest).enqueue(new LogoutCallback(repository, callback));
    }

    public final void fetchNotifications() {
        // Skips the request when the parent id is null, though getUser() itself must still be
        // non-null.
        if (UserSession.Companion.getInstance().getUser().getParentId() != null) {
            StudentListRequest studentListRequest = new StudentListRequest();
            studentListRequest.setParentId(UserSession.Companion.getInstance().getUser().getParentId());
            ParentRepository.Companion.getInstance().getNotifications(studentListRequest, this.notificationsCallback);
        }
    }

    /**
     * Sets an explicit 0 rather than null, so observers get a number.
     */
    public final void clearNotificationCount() {
        this.notificationCount.setValue(0);
    }

    public final NotificationListener getListener() {
        return this.listener;
    }

    public final ArrayList<NotificationData> getNotifications() {
        return this.notifications;
    }

    public final MutableLiveData<Integer> getNotificationCount() {
        return this.notificationCount;
    }

    public final boolean isNotificationsDisabled() {
        return this.notificationsDisabled;
    }

    public final ResponseListener<NotificationList> getNotificationsResult() {
        return this.notificationsResult;
    }

    public final ResponseListener<ForseUpdateResponse> getUpdateResult() {
        return this.updateResult;
    }

    public final boolean isAllowNotifications() {
        return this.allowNotifications;
    }

    /**
     * Reports promptShown, meaning whether the MAJOR-update button was tapped, not whether an
     * update exists.
     */
    public final boolean checkForUpdateResult() {
        return this.promptShown;
    }

    /**
     * Navigates to the logout destination if a view is attached, clears the session, and then
     * starts the push-ID deletion on a new thread so this call does not wait for it.
     */
    public final void logout() {
        BaseView view = getView();
        if (view != null) {
            view.navigate(R.id.action_logout, null);
        }
        UserSession.Companion.getInstance().clear();
        new Thread(ClearPushTokenTask.INSTANCE).start();
    }

    public final void incrementNotificationCount() {
        // A null count is treated as 0, so null becomes 1 and 4 becomes 5; like every setValue
        // here, this must run on the main thread.
        Integer count = this.notificationCount.getValue();
        this.notificationCount.setValue((count != null ? count : 0) + 1);
    }

    public final void setNotificationListener(NotificationListener notificationListener) {
        this.listener = notificationListener;
    }

    public final void checkForUpdate() {
        // The OS and app type come from string resources; the reply is handled by updateCallback.
        ForseUpdateRequest forseUpdateRequest = new ForseUpdateRequest();
        forseUpdateRequest.setOsType(App.Companion.getInstance().getString(R.string.os_type));
        forseUpdateRequest.setAppType(App.Companion.getInstance().getString(R.string.app_type));
        ParentRepository.Companion.getInstance().forceUpdate(this.updateCallback, forseUpdateRequest);
    }

    public final void setNotificationCount(int i2) {
        this.notificationCount.setValue(Integer.valueOf(i2));
    }

    public final void setAllowed(boolean z) {
        // Both fields are set before sending because the callback reads them when the reply comes
        // back; a second call before the first reply overwrites them.
        this.allowNotifications = z;
        this.notificationsDisabled = !this.allowNotifications;
        AllowNotficationRequest allowNotficationRequest = new AllowNotficationRequest();
        allowNotficationRequest.setParentId(UserSession.Companion.getInstance().getUser().getParentId());
        // The switch is sent as 1 for allowed and 0 for disabled.
        allowNotficationRequest.setSwtichValue(Integer.valueOf(this.allowNotifications ? 1 : 0));
        ParentRepository repository = ParentRepository.Companion.getInstance();
        ParentRepository.ResponseCallback callback = this.allowNotificationCallback;
        // Sent directly on apiService with a StringCallback that wraps allowNotificationCallback.
        repository.apiService.allowNotification(allowNotficationRequest).enqueue(new StringCallback(repository, callback));
    }
}
