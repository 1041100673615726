/*
 * Fetches stop details for one student and exposes them as LiveData. loadStops reads the ids from
 * navigation args and shows a loading message. It then builds a LocationRequest with the session's
 * parent id and enqueues it with a StopDetailCallback, which later fills stopDetail and stops.
 * numberStops is the helper that callback uses to order and label the stop list, and callback is
 * an optional hook for unauthorized replies.
 */
package app.auth;

import app.api.ParentRepository;
import app.api.StopDetailRequestCallback;
import app.adapter.ResponseCallback;
import app.parent.nav.StopDetailsFragmentArgs;
import app.session.UserSession;
import com.ixvitia.parent.models.StopDetailResponce;
import com.ixvitia.parent.models.StopItem;
import com.ixvitia.parent.models.requests.LocationRequest;
import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.ixvitia.parent.App;
import com.digitaleye.parentapp.R;

public final class StopDetailViewModel extends BaseViewModel {
    
    /**
     * Optional listener given the raw response body on an unauthorized reply; it may stay null.
     */
    public ResponseCallback<StopDetailResponce> callback;

    /**
     * Holds the detail payload from the last reply; it is null after a failure or when the
     * response lacks data.
     */
    public final MutableLiveData<StopDetailResponce.Data> stopDetail = new MutableLiveData<>();

    /**
     * Holds stops sorted by sequence and renamed by numberStops; it is null when the server sent
     * none or the call failed.
     */
    public final MutableLiveData<ArrayList<StopItem>> stops = new MutableLiveData<>();


    public final void loadStops(StopDetailsFragmentArgs args) {

        // checkNotNullParameter throws for a null argument, so the throw after it is not reached.
        if (args == null) {
            Intrinsics.checkNotNullParameter(args, "args");
            throw null;
        }

        long studentId = args.studentId;
        String schoolId = args.schoolId;
        String schoolDb = args.dbId;

        BaseView view = getView();
        if (view != null) {

            view.showLoading(App.Companion.getInstance().getString(R.string.loading));
        }

        LocationRequest request = new LocationRequest();
        // The parent id comes from the current user session, not from the args.
        request.setParentId(UserSession.Companion.getSessionManager().getSession().getParentId());
        request.setSchoolId(schoolId);
        request.setDbId(schoolDb);
        // The numeric student id is sent as its decimal string, so 42 becomes "42".
        request.setStudentId(String.valueOf(studentId));
        ParentRepository repository = ParentRepository.Companion.getInstance();
        StopDetailCallback stopDetailCallback = new StopDetailCallback(this);
        // The call is enqueued asynchronously; results arrive later through StopDetailCallback,
        // which holds this view model.
        repository.service.getStopDetail(request).enqueue(new StopDetailRequestCallback(repository, stopDetailCallback));
    }

    public final MutableLiveData<StopDetailResponce.Data> getStopDetail() {

        return stopDetail;
    }

    /**
     * @return the callback
     */
    public final ResponseCallback<StopDetailResponce> getCallback() {

        return callback;
    }

    public final MutableLiveData<ArrayList<StopItem>> getStops() {

        return stops;
    }

    /**
     * @param callback the callback to set
     */
    public final void setCallback(ResponseCallback<StopDetailResponce> callback) {

        this.callback = callback;
    }

    /**
     * namePostfix is placed before each counter value.
     */
    public final ArrayList<StopItem> numberStops(String namePostfix, ArrayList<StopItem> stops) {

        if (namePostfix == null) {
            Intrinsics.checkNotNullParameter(namePostfix, "namePostfix");
            throw null;
        }

        ArrayList<StopItem> items = null;
        // A null or empty list returns null, not an empty list.
        if (stops == null || stops.isEmpty()) return null;
        int count = 0;
        // sortedWith returns a new list ordered by each item's sequence, but it holds the same
        // objects, so renaming below also changes the caller's items.
        Object[] objects = CollectionsKt.sortedWith(stops, new StopOrderComparator()).toArray();
        items = new ArrayList<StopItem>();
        for (Object item : objects) {

            StopItem stopItem = (StopItem) item;

            // Pre-increment numbers from 1. With prefix "Stop " and sequences 5, 2 and 9, the
            // items become "Stop 1" (seq 2), "Stop 2" (seq 5) and "Stop 3" (seq 9).
            stopItem.setStopName(namePostfix + ++ count);
            items.add(stopItem);
        }

        return items;
    }
}
