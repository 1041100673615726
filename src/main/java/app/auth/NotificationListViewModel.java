/*
 * Fetches the parent's notifications and exposes them as a list. loadNotifications shows a loading
 * indicator, builds a StudentListRequest with the parent id from UserSession and passes
 * notificationCallback to the repository. A success publishes a copy of the returned list. An
 * unauthorized body goes to notificationListener. A failure shows a fail dialog whose retry calls
 * loadNotifications again. Each branch hides the loading indicator before anything else it does.
 */
package app.auth;

import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.NotificationData;
import com.ixvitia.parent.models.NotificationList;
import com.ixvitia.parent.models.requests.StudentListRequest;

import app.adapter.ResponseCallback;
import app.api.ParentRepository;
import app.session.UserSession;
import com.digitaleye.parentapp.R;

import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import core.util.ResourceUtils;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationListViewModel extends BaseViewModel {


    /**
     * onSuccess never sets this to null: a missing list becomes an empty one.
     */
    public MutableLiveData<ArrayList<NotificationData>> notifications = new MutableLiveData<>();
    public ParentRepository.ResponseCallback<NotificationList> notificationCallback = new ParentRepository.ResponseCallback<NotificationList>() {
        @Override
        public void onSuccess(Response<DefaultResponce<NotificationList>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            MutableLiveData<ArrayList<NotificationData>> liveData = getNotifications();
            DefaultResponce<NotificationList> defaultResponce;
            NotificationList notificationList;
            ArrayList<NotificationData> notificationData;
            // If the response, body or data is missing, the result falls back to an empty list.
            if (response != null && (defaultResponce = response.body()) != null && (notificationList = defaultResponce.getData()) != null) {
                notificationData = notificationList.getNotificationData();
            } else {
                notificationData = null;
            }
            if (notificationData == null) {
                notificationData = new ArrayList<>();
            }
            // A new ArrayList is posted each time, so observers receive a different list object
            // from the one held in the response.
            liveData.setValue(new ArrayList<>(notificationData));
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<NotificationList>> response) {
            // A null response is rejected with an exception before the view is touched.
            if (response == null) {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            // The raw body, possibly null, goes to the listener registered with
            // setNotificationListener, and is dropped if none is set.
            ResponseCallback<NotificationList> notificationListener = getNotificationListener();
            if (notificationListener != null) {
                notificationListener.onResponse(response.body());
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<NotificationList>> response, Throwable throwable) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            BaseView view2 = getView();
            if (view2 != null) {
                String title = App.Companion.getInstance().getString(R.string.fail);
                DefaultResponce<NotificationList> body;
                String string;
                // The server's message is preferred, with the localized something_went_wrong text
                // used when the response, body or message is null.
                if (response == null || (body = response.body()) == null || (string = body.getMessage()) == null) {
                    string = ResourceUtils.getString(App.Companion, R.string.something_went_wrong, "App.instance.getString(R…ing.something_went_wrong)");
                }
                // Retry handler: invoking it calls loadNotifications, which shows loading and
                // sends a new request.
                final class NotificationRetryAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        NotificationListViewModel.this.loadNotifications();
                        return Unit.INSTANCE;
                    }

                    public NotificationRetryAction() {
                        super(0);
                    }
                }
                view2.showDialog(title, string, App.Companion.getInstance().getString(R.string.retry), new NotificationRetryAction(), App.Companion.getInstance().getString(R.string.cancel), NotificationCancelAction.INSTANCE, false, true);
            }
        }
    };
    /**
     * Optional receiver for unauthorized responses. When it is null, they only hide the loading
     * indicator.
     */
    public ResponseCallback<NotificationList> notificationListener;

    public final void setNotificationListener(ResponseCallback<NotificationList> responseCallback) {
        this.notificationListener = responseCallback;
    }

    public final MutableLiveData<ArrayList<NotificationData>> getNotifications() {
        return this.notifications;
    }

    public final ResponseCallback<NotificationList> getNotificationListener() {
        return this.notificationListener;
    }

    public final void loadNotifications() {
        BaseView view = getView();
        if (view != null) {
            String string = App.Companion.getInstance().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
            view.showLoading(string);
        }
        ParentRepository repository = ParentRepository.Companion.getInstance();
        StudentListRequest studentListRequest = new StudentListRequest();
        // The parent id is read from UserSession at call time, so a retry uses whatever session is
        // current when it runs.
        studentListRequest.setParentId(UserSession.Companion.getInstance().getSession().getParentId());
        repository.getNotifications(studentListRequest, this.notificationCallback);
    }

    public final void refresh() {
        // Same as loadNotifications, including showing the loading indicator.
        loadNotifications();
    }
}
