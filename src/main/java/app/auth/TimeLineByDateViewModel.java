/*
 * Loads a student's timeline entries for one day and publishes the full response in LiveData. The
 * student comes from setStudentData, and the day comes from date, which setDate replaces before
 * reloading. loadTimeLine formats the date and hands the request, with the callback built in the
 * constructor, to the repository. That callback hides loading and publishes the body on success,
 * forwards unauthorized bodies to an optional timeLineCallback, and on failure clears the timeline
 * and offers a dialog whose retry calls loadTimeLine again.
 */
package app.auth;

import app.api.ParentRepository;
import app.adapter.ResponseCallback;
import app.adapter.TimelineAdapter;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.TimeLineList;
import com.ixvitia.parent.models.requests.TimeLineRequest;
import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeLineByDateViewModel extends BaseViewModel {

    /**
     * Optional listener that receives the body of an unauthorized reply; while it is null, such
     * replies only hide loading.
     */
    public ResponseCallback<TimeLineList> timeLineCallback;
    public MutableLiveData<StudentData> studentData = new MutableLiveData<>();
    /**
     * Holds the whole response wrapper rather than only the list; it is set to null on failure or
     * when the response object is null.
     */
    public MutableLiveData<DefaultResponce<TimeLineList>> timeLine = new MutableLiveData<>();

    public ParentRepository.ResponseCallback<TimeLineList> callback;
    /**
     * Uses the device locale and yields a four-digit year, two-digit month and two-digit day
     * joined by hyphens.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Defaults to the moment the view model is created, so a first load without setDate asks for
     * the current day.
     */
    public Date date = new Date();
    public TimelineAdapter timelineAdapter;

    public TimeLineByDateViewModel() {
        callback = new ParentRepository.ResponseCallback<TimeLineList>() {
            @Override
            public void onSuccess(Response<DefaultResponce<TimeLineList>> response) {

                BaseView view = getView();
                if (view != null) {

                    view.hideLoading();
                }

                // A null response publishes null; otherwise body() is published, which may itself
                // be null.
                getTimeLine().setValue(response == null ? null : response.body());
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<TimeLineList>> response) {

                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    throw null;
                }

                BaseView baseView = getView();
                if (baseView != null) {

                    baseView.hideLoading();
                }

                ResponseCallback<TimeLineList> callback = getTimeLineCallback();
                if (callback != null) {

                    callback.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Response<DefaultResponce<TimeLineList>> call, Throwable t) {

                BaseView view = getView();
                if (view != null) {

                    view.hideLoading();
                }

                // Cleared before the dialog so observers no longer hold the previous result.
                getTimeLine().setValue((DefaultResponce<TimeLineList>) null);

                view = getView();
                if (view != null) {

                    String caption = App.Companion.getContext().getString(R.string.fail);
                    // The server message is preferred; a null body or message falls back to the
                    // generic error string.
                    String errorMessage = call == null || call.body() == null ? null : call.body().getMessage();
                    if (errorMessage == null) {
                        errorMessage = App.Companion.getContext().getString(R.string.something_went_wrong);
                        Intrinsics.checkExpressionValueIsNotNull(errorMessage,
                                "App.instance.getString(\n\u2026ing.something_went_wrong)");
                    }
                    String positive = App.Companion.getContext().getString(R.string.retry);
                    String negative = App.Companion.getContext().getString(R.string.cancel);
                    // Retry repeats loadTimeLine with the current student and date; cancel runs
                    // the no-op action.
                    view.showDialog(caption, errorMessage, positive, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {

                            loadTimeLine();
                            return Unit.INSTANCE;
                        }
                    }, negative, TimeLineByDateCancelAction.INSTANCE, false, true);
                }
            }
        };
    }

    public final void setTimeLineCallback(ResponseCallback<TimeLineList> timeLineCallback) {

        this.timeLineCallback = timeLineCallback;
    }

    public final TimelineAdapter getTimelineAdapter() {

        return this.timelineAdapter;
    }

    public final void setTimelineAdapter(TimelineAdapter timelineAdapter) {

        this.timelineAdapter = timelineAdapter;
    }

    public final MutableLiveData<DefaultResponce<TimeLineList>> getTimeLine() {

        return timeLine;
    }

    public final ResponseCallback<TimeLineList> getTimeLineCallback() {

        return timeLineCallback;
    }

    public final MutableLiveData<StudentData> getStudentData() {

        return studentData;
    }

    public final void loadTimeLine() {

        TimeLineRequest request = new TimeLineRequest();
        // If no student is set, the request carries a null student id.
        request.setStudentId(studentData.getValue() == null ? null : studentData.getValue().getStudentId());
        // Only the day part of date is sent, because the pattern drops the time of day.
        request.setDate(dateFormat.format(date));
        // The repository runs the call and reports back through callback.
        ParentRepository.Companion.getInstance().getTimeLine(callback, request);
    }

    public final void setStudentData(StudentData student) {

        if (student == null) {
            Intrinsics.checkNotNullParameter(student, "studentData");
            throw null;
        }

        // Setting the student does not trigger a load, so call setDate or loadTimeLine afterwards.
        studentData.setValue(student);
    }

    public final void setDate(Date value) {

        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }

        // Every date change reloads at once, so each call issues a request.
        this.date = value;
        loadTimeLine();
    }
}
