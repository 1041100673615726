/*
 * Holds one student's editable home and boarding locations: free map places when the location type
 * is 0, or stops provided by the school when it is 1. onStudentLoaded must run first. It stores
 * the student in live data, keeps the saved coordinates and pending copies of them, and for type 1
 * fetches stops, which fills the saved stops, the pending stops and the stop list. The place and
 * stop setters write into the student's Location objects and re-post the same student so observers
 * redraw, while the pending fields record what the user changed. submitBoardingPoint sends both
 * points only when pending and saved values differ, and pointUpdateListener reports the result to
 * the view.
 */
package app.auth;

import com.digitaleye.parentapp.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.Location;
import com.ixvitia.parent.models.StopModel;
import com.ixvitia.parent.models.StopsListResponse;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.requests.BoardingPoint;
import com.ixvitia.parent.models.requests.LocationRequest;
import com.ixvitia.parent.models.requests.UpdateBoardingPointRequest;
import app.adapter.ResponseCallback;
import app.api.StopsListCallback;
import app.api.ParentRepository;
import app.session.SessionManager;
import core.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Two sets of fields work as a pair. homeStop, boardingStop, homeLatLng and boardingLatLng are the
 * values loaded for the student. The selected fields hold the user's pending choices.
 * hasUnsavedChanges compares the two sets to decide whether anything must be sent.
 */
public final class BoardingViewModel extends BaseViewModel {


    /**
     * Home stop saved for the student, in case the school provides stops
     */
    public StopModel homeStop;

    /**
     * Boarding stop saved for the student, in case the school provides stops
     */
    public StopModel boardingStop;
    /**
     * Saved coordinates, built in onStudentLoaded with 0.0 for any missing component. They are the
     * baseline for type 0 change detection and the only inputs to refreshSameLocationFlag.
     */
    public LatLng homeLatLng, boardingLatLng;

    /**
     * Receives map movement requests. While it is null, showPickupOnMap and showDropOffOnMap do
     * nothing.
     */
    public MapListener mapListener;
    /**
     * Only read by pointUpdateListener.onUnauthorized, which passes it the response body.
     */
    public ResponseCallback<String> updateCallback;

    /**
     * Pending stops. loadStops sets them equal to the saved stops, and the select and set methods
     * change them later. hasUnsavedChanges compares them for every location type other than 0.
     */
    public StopModel selectedHomeStop, selectedBoardingStop;

    /**
     * Pending coordinates. onStudentLoaded makes them the same instances as the saved ones.
     * setHomePlace and setBoardingPlace replace them, and resetBoardingPoint makes the boarding
     * value the same as the home value.
     */
    public LatLng selectedHomeLatLng, selectedBoardingLatLng;

    /**
     * This live data holds the student whose boarding points are edited.
     **/
    public MutableLiveData<StudentData> studentData = new MutableLiveData<>();
    /**
     * This live data is true when home and boarding locations are the same
     **/
    public MutableLiveData<Boolean> boardingSelected = new MutableLiveData<>();
    /**
     * This live data holds the list of stops , if school provides public stop
     **/
    public MutableLiveData<ArrayList<StopModel>> stopList = new MutableLiveData<>();

    /**
     * Entry point for a new student; a null student throws NullPointerException. Example: a home
     * location of (12.9, 77.6) with no boarding location gives homeLatLng (12.9, 77.6) and
     * boardingLatLng (0.0, 0.0), so the same-location flag becomes false.
     */
    public final void onStudentLoaded(final StudentData studentData) {
        if (studentData != null) {
            this.studentData.setValue(studentData);
            // Reads the student back from the live data just set, since setValue stores the value
            // at once. Latitude and longitude each fall back to 0.0 on their own, so a location
            // with a latitude but a null longitude gives (lat, 0.0).
            homeLatLng = new LatLng(this.studentData.getValue() != null && this.studentData.getValue().getHomeLocation() != null && this.studentData.getValue().getHomeLocation().getLatitude() != null ? this.studentData.getValue().getHomeLocation().getLatitude() : 0.0,
                    this.studentData.getValue() != null && this.studentData.getValue().getHomeLocation() != null && this.studentData.getValue().getHomeLocation().getLongitude() != null ? this.studentData.getValue().getHomeLocation().getLongitude() : 0.0);
            boardingLatLng = new LatLng(this.studentData.getValue() != null && this.studentData.getValue().getBoardingLocation() != null && this.studentData.getValue().getBoardingLocation().getLatitude() != null ? this.studentData.getValue().getBoardingLocation().getLatitude() : 0.0,
                    this.studentData.getValue() != null && this.studentData.getValue().getBoardingLocation() != null && this.studentData.getValue().getBoardingLocation().getLongitude() != null ? this.studentData.getValue().getBoardingLocation().getLongitude() : 0.0);
            // The pending fields start as the same instances as the saved ones, so
            // hasUnsavedChanges stays false until a setter replaces them.
            selectedHomeLatLng = homeLatLng;
            selectedBoardingLatLng = boardingLatLng;
            // Must follow the two assignments above, because the flag compares homeLatLng with
            // boardingLatLng.
            refreshSameLocationFlag();
            // location type 1: the school provides the stops
            if (studentData.getLocationType() == 1) {
                // loadStops reads the student id, school and route from the live data, so it has
                // to come after the setValue above.
                loadStops();
            }
        } else {
            throw new NullPointerException("studenData should not be null ");
        }
    }

    /**
     * Applies a picked place as the boarding point and throws NullPointerException for a null
     * place. Coordinates are copied as null when the place has no location, while
     * selectedBoardingLatLng falls back to 0.0 in that case.
     */
    public final void setBoardingPlace(Place place) {
        if (place != null) {
            // An existing boarding Location is edited in place. A new Location is attached only
            // when the student has none.
            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {

            } else if (studentData.getValue() != null) {
                studentData.getValue().setBoardingLocation(new Location());
            }
            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                if (studentData.getValue().getBoardingLocation() != null) {

                    studentData.getValue().getBoardingLocation().setLatitude(place.getLocation() != null ? place.getLocation().latitude : null);
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                if (studentData.getValue().getBoardingLocation() != null) {

                    studentData.getValue().getBoardingLocation().setLongitude(place.getLocation() != null ? place.getLocation().longitude : null);
                }
            }

            // Checks whether the display name looks like a degrees-minutes-seconds coordinate. For
            // example, 12°58'41.6"N matches, so the formatted address is stored instead. Any other
            // name, such as City Park, is stored as the address itself.
            if (String.valueOf(place.getDisplayName()).matches("[0-9]{1,2}[:|°][0-9]{1,2}[:|'](?:\\b[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+\\b)\"?[N|S|E|W]")) {
                if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                    if (studentData.getValue().getBoardingLocation() != null) {

                        studentData.getValue().getBoardingLocation().setAddress(String.valueOf(place.getFormattedAddress()));
                    }
                }
            } else {
                if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                    if (studentData.getValue().getBoardingLocation() != null) {

                        studentData.getValue().getBoardingLocation().setAddress(String.valueOf(place.getDisplayName()));
                    }
                }
            }
            // Replacing the pending coordinates with a new LatLng is what lets hasUnsavedChanges
            // see a move. LatLng compares by value, so picking the saved spot again counts as no
            // change.
            selectedBoardingLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            selectedBoardingLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            // Re-posting the same instance still notifies observers, because LiveData.setValue
            // dispatches without comparing values.
            studentData.setValue(studentData.getValue());
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    public final void setHomeStop(StopModel homeStop) {
        this.homeStop = homeStop;
    }

    public final void setBoardingStop(StopModel boardingStop) {
        this.boardingStop = boardingStop;
    }

    /**
     * Changes only the pending home stop. Unlike selectHomeStop, the student's home Location is
     * left untouched.
     */
    public final void setSelectedHomeStop(StopModel homeStop) {
        this.selectedHomeStop = homeStop;
    }

    public final StopModel getHomeStop() {
        return homeStop;
    }

    public final MutableLiveData<Boolean> getBoardingSelected() {
        return boardingSelected;
    }

    /**
     * Returns the same live data as getBoardingSelected, so the view can observe or set the
     * same-location flag through either name.
     */
    public final MutableLiveData<Boolean> getChecked() {
        return boardingSelected;
    }

    public final StopModel getBoardingStop() {
        return boardingStop;
    }

    public final StopModel getSelectedHomeStop() {
        return selectedHomeStop;
    }

    public final StopModel getSelectedBoardingStop() {
        return selectedBoardingStop;
    }

    public final ResponseCallback<String> getUpdateCallback() {
        return updateCallback;
    }

    public final MutableLiveData<ArrayList<StopModel>> getStopList() {
        return stopList;
    }

    public final MutableLiveData<StudentData> getStudentData() {
        return studentData;
    }

    /**
     * Builds the stops request from the current student and the session user. It sends the request
     * through the repository's api, wrapped in StopsListCallback. The result arrives later in
     * stopsCallback, and nothing is returned here.
     */
    public final void loadStops() {
        LocationRequest stopsRequest = new LocationRequest();
        stopsRequest.setStudentId(studentData.getValue() != null ? studentData.getValue().getId() : null);
        stopsRequest.setSchoolId(studentData.getValue() != null ? studentData.getValue().getSchool() != null ? studentData.getValue().getSchool().getId() : null : null);
        stopsRequest.setRouteId(studentData.getValue() != null ? studentData.getValue().getRouteId() : null);
        stopsRequest.setUserId(SessionManager.Companion.getInstance().getUser().getId());
        ParentRepository repository = ParentRepository.companion.getInstance();
        ParentRepository.ResponseCallback<StopsListResponse> stopsCallback = new ParentRepository.ResponseCallback<StopsListResponse>() {
            @Override
            public void onSuccess(Response<DefaultResponce<StopsListResponse>> response) {
                StopsListResponse listResponse = response != null && response.body() != null ? response.body().getData() : null;
                // Picks the first listed stop whose id equals myStop's home stop id, using
                // Objects.equals. Example: stop ids 4, 7 and 9 with home stop id 7 give stop 7; an
                // id with no match gives null.
                homeStop = listResponse != null && listResponse.getStopDetail() != null && listResponse.getStopDetail().getStops() != null ? listResponse.getStopDetail().getStops().stream().filter(stopModel -> Objects.equals(stopModel.getId(), listResponse.getStopDetail() != null && listResponse.getStopDetail().getMyStop() != null ? listResponse.getStopDetail().getMyStop().getHomeStopId() : null)).findFirst().orElse(null) : null;
                boardingStop = listResponse != null && listResponse.getStopDetail() != null && listResponse.getStopDetail().getStops() != null ? listResponse.getStopDetail().getStops().stream().filter(stopModel -> Objects.equals(stopModel.getId(), listResponse.getStopDetail() != null && listResponse.getStopDetail().getMyStop() != null ? listResponse.getStopDetail().getMyStop().getBoardingStopId() : null)).findFirst().orElse(null) : null;
                // The pending stops are reset to the saved ones, so a fresh list shows no unsaved
                // changes.
                selectedHomeStop = homeStop;
                selectedBoardingStop = boardingStop;
                // The stop list is posted last, so observers reacting to it already see homeStop
                // and boardingStop set.
                stopList.setValue(listResponse != null ? listResponse.getStopDetail() != null ? listResponse.getStopDetail().getStops() : null : null);
            }

            @Override
            public void onUnauthorized(Response<DefaultResponce<StopsListResponse>> response) {

            }

            @Override
            public void onFailure(Response<DefaultResponce<StopsListResponse>> response, Throwable throwable) {
                // The dialog shows the server message, or the network error text when there is
                // none. Retry calls loadStops again and Cancel calls onComplete on the view.
                // Nothing is shown while no view is attached.
                if (getView() != null) {
                    String message = response != null && response.body() != null ? response.body().getMessage() : null;
                    if (message == null) {
                        message = App.Companion.getInstance().getString(R.string.net_work_error);
                    }
                    getView().showDialog(null, message, App.Companion.getInstance().getString(R.string.retry), () -> {
                        loadStops();
                        return Unit.INSTANCE;
                    }, App.Companion.getInstance().getString(R.string.cancel), () -> {
                        if (getView() != null) {
                            getView().onComplete();
                        }
                        return Unit.INSTANCE;
                    }, false, false);
                }
            }
        };
        // The call is asynchronous, so the stop fields and stopList are still unchanged when this
        // method returns.
        repository.api.getStops(stopsRequest).enqueue(new StopsListCallback(repository, stopsCallback));
    }

    /**
     * Copies the home latitude, longitude and address into the existing boarding Location. It does
     * not create one when it is missing. It then re-posts the student and points the pending
     * boarding coordinates at the pending home ones, leaving selectedBoardingStop unchanged.
     */
    public final void resetBoardingPoint() {
        if (studentData.getValue() != null) {
            if (studentData.getValue().getBoardingLocation() != null) {
                studentData.getValue().getBoardingLocation().setLatitude(studentData.getValue().getHomeLocation() != null ? studentData.getValue().getHomeLocation().getLatitude() : null);
            }
            if (studentData.getValue().getBoardingLocation() != null) {
                studentData.getValue().getBoardingLocation().setLongitude(studentData.getValue().getHomeLocation() != null ? studentData.getValue().getHomeLocation().getLongitude() : null);
            }
            if (studentData.getValue().getBoardingLocation() != null) {
                studentData.getValue().getBoardingLocation().setAddress(studentData.getValue().getHomeLocation() != null ? studentData.getValue().getHomeLocation().getAddress() : null);
            }
        }
        studentData.setValue(studentData.getValue());
        selectedBoardingLatLng = selectedHomeLatLng;
    }

    /**
     * Does nothing when hasUnsavedChanges is false. It throws NullPointerException when changes
     * exist but no student is loaded. Both points are built from the student's Location objects,
     * not from the pending LatLng fields.
     */
    public final void submitBoardingPoint() {
        if (hasUnsavedChanges()) {
            if (studentData.getValue() != null) {
                StudentData data = studentData.getValue();
                if (getView() != null) {
                    // The loading indicator shown here is hidden by each of pointUpdateListener's
                    // three handlers.
                    getView().showLoading(App.Companion.getInstance().getString(R.string.loading));
                }
                UpdateBoardingPointRequest updateRequest = new UpdateBoardingPointRequest();
                updateRequest.setUserId(SessionManager.Companion.getInstance().getUser().getId());
                updateRequest.setStudentId(studentData.getValue() != null ? studentData.getValue().getId() : null);
                BoardingPoint home = new BoardingPoint();
                home.setAddress(data.getHomeLocation() != null ? data.getHomeLocation().getAddress() : null);
                home.setLatitude(data.getHomeLocation() != null ? data.getHomeLocation().getLatitude() : null);
                home.setLongitude(data.getHomeLocation() != null ? data.getHomeLocation().getLongitude() : null);
                BoardingPoint boardingPoint = new BoardingPoint();
                boardingPoint.setAddress(data.getBoardingLocation() != null ? data.getBoardingLocation().getAddress() : null);
                boardingPoint.setLatitude(data.getBoardingLocation() != null ? data.getBoardingLocation().getLatitude() : null);
                boardingPoint.setLongitude(data.getBoardingLocation() != null ? data.getBoardingLocation().getLongitude() : null);
                updateRequest.setHomePoint(home);
                updateRequest.setBoardingPoint(boardingPoint);
                updateRequest.setSchoolId(data.getSchool() != null ? data.getSchool().getId() : null);
                updateRequest.setRouteId(data.getRouteId());
                // The first argument is true only for location type 1. The outcome comes back
                // through pointUpdateListener.
                ParentRepository.companion.getInstance().updateBoardingPoint(data.getLocationType() == 1, pointUpdateListener, updateRequest);
            } else {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Compares the saved coordinates, not the pending ones. Example: a student with neither
     * location gives (0.0, 0.0) twice, so the flag is true.
     */
    public final void refreshSameLocationFlag() {
        boardingSelected.setValue(Objects.equals(homeLatLng, boardingLatLng));
    }

    /**
     * Type 0 compares the pending and saved coordinates. Any other type, or no student, compares
     * the stops with StopModel's equals. Example: under type 1, choosing a different boarding stop
     * makes this true.
     */
    public final boolean hasUnsavedChanges() {
        if (studentData.getValue() != null && studentData.getValue().getLocationType() == 0) {
            return !Objects.equals(selectedHomeLatLng, homeLatLng) || !Objects.equals(selectedBoardingLatLng, boardingLatLng);
        }
        return !Objects.equals(selectedHomeStop, homeStop) || !Objects.equals(selectedBoardingStop, boardingStop);
    }

    /**
     * Type 0 moves the map to the boarding coordinates, with 0.0 for missing values and isDropOff
     * set to false. Otherwise it shows the loaded stops with the pending boarding stop, and does
     * nothing until the stops have arrived.
     */
    public final void showPickupOnMap() {
        if (studentData.getValue() != null && studentData.getValue().getLocationType() == 0) {
            if (mapListener != null) {
                mapListener.moveMapTo((studentData.getValue().getBoardingLocation() != null) ? (studentData.getValue().getBoardingLocation().getLatitude() != null) ? studentData.getValue().getBoardingLocation().getLatitude() : 0.0 : 0.0, (studentData.getValue().getBoardingLocation() != null) ? (studentData.getValue().getBoardingLocation().getLongitude() != null) ? studentData.getValue().getBoardingLocation().getLongitude() : 0.0 : 0.0, false);
            }
        } else {
            ArrayList<StopModel> lis = stopList.getValue();
            if (lis != null) {
                if (mapListener != null) {
                    mapListener.showPickupStops(selectedBoardingStop, lis);
                }
            }
        }
    }

    /**
     * Changes only the pending boarding stop. Unlike selectBoardingStop, the student's boarding
     * Location is left untouched.
     */
    public final void setSelectedBoardingStop(StopModel boardingStop) {
        this.selectedBoardingStop = boardingStop;
    }

    /**
     * Mirrors showPickupOnMap for the home side: type 0 uses the home coordinates with isDropOff
     * set to true, and other types pass the pending home stop.
     */
    public final void showDropOffOnMap() {
        if (studentData.getValue() != null && studentData.getValue().getLocationType() == 0) {
            if (mapListener != null) {
                mapListener.moveMapTo((studentData.getValue().getHomeLocation() != null) ? (studentData.getValue().getHomeLocation().getLatitude() != null) ? studentData.getValue().getHomeLocation().getLatitude() : 0.0 : 0.0, (studentData.getValue().getHomeLocation() != null) ? (studentData.getValue().getHomeLocation().getLongitude() != null) ? studentData.getValue().getHomeLocation().getLongitude() : 0.0 : 0.0, true);
            }
        } else {
            ArrayList<StopModel> lis = stopList.getValue();
            if (lis != null) {
                if (mapListener != null) {
                    mapListener.showDropOffStops(selectedHomeStop, lis);
                }
            }
        }
    }

    /**
     * Same steps as setBoardingPlace, applied to the home Location and selectedHomeLatLng, and it
     * also throws NullPointerException for a null place.
     */
    public final void setHomePlace(Place place) {
        if (place != null) {
            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {

            } else if (studentData.getValue() != null) {
                studentData.getValue().setHomeLocation(new Location());
            }
            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                if (studentData.getValue().getHomeLocation() != null) {

                    studentData.getValue().getHomeLocation().setLatitude(place.getLocation() != null ? place.getLocation().latitude : null);
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                if (studentData.getValue().getHomeLocation() != null) {

                    studentData.getValue().getHomeLocation().setLongitude(place.getLocation() != null ? place.getLocation().longitude : null);
                }
            }

            if (String.valueOf(place.getDisplayName()).matches("[0-9]{1,2}[:|°][0-9]{1,2}[:|'](?:\\b[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+\\b)\"?[N|S|E|W]")) {
                if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                    if (studentData.getValue().getHomeLocation() != null) {

                        studentData.getValue().getHomeLocation().setAddress(String.valueOf(place.getFormattedAddress()));
                    }
                }
            } else {
                if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                    if (studentData.getValue().getHomeLocation() != null) {

                        studentData.getValue().getHomeLocation().setAddress(String.valueOf(place.getDisplayName()));
                    }
                }
            }
            selectedHomeLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            studentData.setValue(studentData.getValue());

            // Boolean.TRUE.equals treats a null flag as false. When the flag is true, the same
            // place is also applied as the boarding point, so both points and both pending
            // coordinates move together.
            if (Boolean.TRUE.equals(boardingSelected.getValue())) {
                setBoardingPlace(place);
            }
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    /**
     * Writes the stop's coordinates and name into the boarding Location, creating one if it is
     * missing, and records the stop as pending. selectedBoardingLatLng is not changed. A null stop
     * throws NullPointerException.
     */
    public final void selectBoardingStop(final StopModel place) {

        if (place != null) {
            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {

            } else if (studentData.getValue() != null) {
                studentData.getValue().setBoardingLocation(new Location());
            }
            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                if (studentData.getValue().getBoardingLocation() != null) {

                    studentData.getValue().getBoardingLocation().setLatitude(place.getLatitude());
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                if (studentData.getValue().getBoardingLocation() != null) {

                    studentData.getValue().getBoardingLocation().setLongitude(place.getLongitude());
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getBoardingLocation() != null)) {
                if (studentData.getValue().getBoardingLocation() != null) {

                    studentData.getValue().getBoardingLocation().setAddress(place.getName());
                }
            }
            selectedBoardingStop = place;
            studentData.setValue(studentData.getValue());
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    public final void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }

    public final void setUpdateCallback(ResponseCallback<String> updateCallback) {
        this.updateCallback = updateCallback;
    }

    /**
     * Mirror of selectBoardingStop for the home side. Unlike setHomePlace, it never copies the
     * choice to the boarding side, whatever the same-location flag says.
     */
    public final void selectHomeStop(final StopModel place) {

        if (place != null) {
            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {

            } else if (studentData.getValue() != null) {
                studentData.getValue().setHomeLocation(new Location());
            }
            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                if (studentData.getValue().getHomeLocation() != null) {

                    studentData.getValue().getHomeLocation().setLatitude(place.getLatitude());
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                if (studentData.getValue().getHomeLocation() != null) {

                    studentData.getValue().getHomeLocation().setLongitude(place.getLongitude());
                }
            }

            if (studentData.getValue() != null && (studentData.getValue().getHomeLocation() != null)) {
                if (studentData.getValue().getHomeLocation() != null) {

                    studentData.getValue().getHomeLocation().setAddress(place.getName());
                }
            }
            selectedHomeStop = place;
            studentData.setValue(studentData.getValue());
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    /**
     * Implemented by the map screen. moveMapTo receives isDropOff as true for home and false for
     * boarding. showPickupStops receives the pending boarding stop and showDropOffStops the
     * pending home stop, whatever the parameter names say.
     */
    public interface MapListener {

        void moveMapTo(double latitude, double longitude, boolean isDropOff);

        void showPickupStops(StopModel selectedHomeStop, ArrayList<StopModel> stopModels);

        void showDropOffStops(StopModel selectedHomeStop, ArrayList<StopModel> stopModels);
    }

    /**
     * Passed to updateBoardingPoint by submitBoardingPoint. Success shows an info dialog with the
     * server message, or an empty message, and OK navigates to the dashboard. Unauthorized
     * forwards the body to updateCallback. Failure offers a retry.
     */
    public ParentRepository.ResponseCallback<String> pointUpdateListener = new ParentRepository.ResponseCallback<String>() {
        @Override
        public void onSuccess(Response<DefaultResponce<String>> response) {
            if (getView() != null) {
                getView().hideLoading();
            }
            if (getView() != null) {
                String message = response != null && response.body() != null ? response.body().getMessage() : null;
                if (message == null) {
                    message = "";
                }
                getView().showDialog(App.Companion.getInstance().getString(R.string.info), message, App.Companion.getInstance().getString(R.string.ok), () -> {
                    if (getView() != null) {
                        getView().navigate(R.id.action_updateBoardingPoint_to_dashBoardFragment, null);
                    }
                    return Unit.INSTANCE;
                }, null, null, false, true);
            }
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<String>> response) {
            // A null response throws before updateCallback or hideLoading runs.
            if (response == null) {
                throw new NullPointerException("response should not be null");
            }
            if (getUpdateCallback() != null) {
                getUpdateCallback().onResponse(response.body());
            }
            if (getView() != null) {
                getView().hideLoading();
            }

        }

        @Override
        public void onFailure(Response<DefaultResponce<String>> response, Throwable throwable) {
            if (getView() != null) {
                getView().hideLoading();
            }
            if (getView() != null) {
                String message = response != null && response.body() != null ? response.body().getMessage() : null;
                if (message == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                getView().showDialog(App.Companion.getInstance().getString(R.string.fail), message, App.Companion.getInstance().getString(R.string.retry), () -> {
                    // Retry runs submitBoardingPoint again. The saved fields are not updated
                    // anywhere here, so the pending values still differ and the same request is
                    // sent again.
                    submitBoardingPoint();
                    return Unit.INSTANCE;
                }, App.Companion.getInstance().getString(R.string.cancel), NoOpAction.INSTANCE, false, true);
            }

        }
    };
}
