/*
 * Loads a student's daily timeline and reloads it when notification JSON names that student.
 * loadStudent decodes the student from a Bundle string, and setDate changes the day and reloads.
 * loadTimeLine shows a loading message and sends the student id, date, school id and db id through
 * the repository. timeLineCallback then hides the loading and writes the outcome to timeLine.
 * Unauthorized bodies go to the optional callback, while failures clear timeLine and offer a retry
 * dialog.
 */
package app.auth;

import android.os.Bundle;

import app.api.ParentRepository;
import app.adapter.ResponseCallback;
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

import org.json.JSONObject;

public final class TimeLineViewModel extends BaseViewModel {


    /**
     * Optional listener for unauthorized replies; it may be null.
     */
    public ResponseCallback<TimeLineList> callback;
    public final void setCallback(ResponseCallback<TimeLineList> callback) {

        this.callback = callback;
    }
    /**
     * Holds the whole response wrapper; it is null after a failure.
     */
    public MutableLiveData<DefaultResponce<TimeLineList>> timeLine = new MutableLiveData<>();
    public final MutableLiveData<DefaultResponce<TimeLineList>> getTimeLine() {

        return timeLine;
    }
    public final ResponseCallback<TimeLineList> getCallback() {

        return callback;
    }

    /**
     * Null until loadStudent runs; until then, every request field taken from it is sent as null.
     */
    public StudentData student;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Defaults to creation time, so the first load asks for the current day.
     */
    public Date date = new Date();

    /**
     * Field initializers run before any constructor body, so this callback exists before the first
     * load.
     */
    public ParentRepository.ResponseCallback<TimeLineList> timeLineCallback = new ParentRepository.ResponseCallback<TimeLineList>() {
        @Override
        public void onSuccess(Response<DefaultResponce<TimeLineList>> response) {

            BaseView view = getView();
            if (view != null) {

                view.hideLoading();
            }

            // A null response publishes null; otherwise the possibly null body is published.
            getTimeLine().setValue(response == null ? null : response.body());
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<TimeLineList>> response) {

            if (response == null) {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }

            BaseView view = TimeLineViewModel.this.getView();
            if (view != null) {

                view.hideLoading();
            }

            ResponseCallback<TimeLineList> callback = getCallback();
            if (callback != null) {

                // The forwarded body may be null.
                callback.onResponse(response.body());
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<TimeLineList>> call, Throwable t) {

            BaseView view = getView();
            if (view != null) {

                view.hideLoading();
            }

            // Cleared first so observers drop the previous result before the dialog appears.
            getTimeLine().setValue((DefaultResponce<TimeLineList>) null);

            view = getView();
            if (view != null) {

                String caption = App.Companion.getContext().getString(R.string.fail);
                // The server message is preferred; a missing body or message falls back to the
                // generic error string.
                String errorMessage = call == null || call.body() == null ? null : call.body().getMessage();
                if (errorMessage == null) {
                    errorMessage = App.Companion.getContext().getString(R.string.something_went_wrong);
                    Intrinsics.checkExpressionValueIsNotNull(errorMessage,
                            "App.instance.getString(\n\u2026ing.something_went_wrong)");
                }
                String positive = App.Companion.getContext().getString(R.string.retry);
                String negative = App.Companion.getContext().getString(R.string.cancel);
                // Retry calls loadTimeLine, which shows the loading message again and resends with
                // the current student and date.
                view.showDialog(caption, errorMessage, positive, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        loadTimeLine();
                        return Unit.INSTANCE;
                    }
                }, negative, TimeLineCancelAction.INSTANCE, false, true);
            }
        }
    };

    public final void loadTimeLine() {

        BaseView view = TimeLineViewModel.this.getView();
        if (view != null) {

            String loading = App.Companion.getContext().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(loading, "App.instance.getString(R.string.loading)");
            view.showLoading(loading);
        }

        TimeLineRequest request = new TimeLineRequest();
        // Each id falls back to null on its own; the school id is also null when the student has
        // no school data.
        request.setStudentId(student == null ? null : student.getStudentId());
        // Only the day is sent, in yyyy-MM-dd form using the device locale.
        request.setDate(dateFormat.format(date));
        request.setSchoolId(student == null || student.getSchoolData() == null ? null : student.getSchoolData().getSchoolId());
        request.setDbId(student == null ? null : student.getDbId());
        ParentRepository.Companion.getInstance().getTimeLine(timeLineCallback, request);
    }

    public final void setDate(Date value) {

        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }

        this.date = value;
        loadTimeLine();
    }

    public final void loadStudent(Bundle arg) {

        if (arg == null) {
            Intrinsics.checkNotNullParameter(arg, "arg");
            throw null;
        }

        // The Bundle key student_id holds the student's JSON, not just an id; a missing key passes
        // null to fromJson.
        student = StudentData.Companion.fromJson(arg.getString("student_id"));
    }

    public final void handleNotification(JSONObject jsonObject) {

        if (jsonObject == null) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            throw null;
        }

        // optString yields an empty string, not null, for a missing key, so a missing id never
        // matches a null current id.
        String studentId = jsonObject.optString("student_id");
        String string = student == null ? null : student.getStudentId();
        // areEqual compares with equals and treats two nulls as equal. A notification id "7" with
        // current student "7" reloads, while "8" is ignored.
        if (Intrinsics.areEqual((Object) studentId, (Object) string)) {

            loadTimeLine();
        }
    }
}
