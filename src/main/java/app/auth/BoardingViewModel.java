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
import h.p.r;
import kotlin.Unit;
import q.c0;

import java.util.ArrayList;
import java.util.Objects;

public final class BoardingViewModel extends BaseViewModel {


    /**
     * Home stop saved for the student, in case the school provides stops
     */
    public StopModel homeStop;

    /**
     * Boarding stop saved for the student, in case the school provides stops
     */
    public StopModel boardingStop;
    public LatLng homeLatLng, boardingLatLng;

    public MapListener mapListener;
    public ResponseCallback<String> updateCallback;

    public StopModel selectedHomeStop, selectedBoardingStop;

    public LatLng selectedHomeLatLng, selectedBoardingLatLng;

    /**
     * This live data holds the student whose boarding points are edited.
     **/
    public r<StudentData> studentData = new r<>();
    /**
     * This live data is true when home and boarding locations are the same
     **/
    public r<Boolean> boardingSelected = new r<>();
    /**
     * This live data holds the list of stops , if school provides public stop
     **/
    public r<ArrayList<StopModel>> stopList = new r<>();

    public final void onStudentLoaded(final StudentData studentData) {
        if (studentData != null) {
            this.studentData.b(studentData);
            homeLatLng = new LatLng(this.studentData.a() != null && this.studentData.a().getHomeLocation() != null && this.studentData.a().getHomeLocation().getLatitude() != null ? this.studentData.a().getHomeLocation().getLatitude() : 0.0,
                    this.studentData.a() != null && this.studentData.a().getHomeLocation() != null && this.studentData.a().getHomeLocation().getLongitude() != null ? this.studentData.a().getHomeLocation().getLongitude() : 0.0);
            boardingLatLng = new LatLng(this.studentData.a() != null && this.studentData.a().getBoardingLocation() != null && this.studentData.a().getBoardingLocation().getLatitude() != null ? this.studentData.a().getBoardingLocation().getLatitude() : 0.0,
                    this.studentData.a() != null && this.studentData.a().getBoardingLocation() != null && this.studentData.a().getBoardingLocation().getLongitude() != null ? this.studentData.a().getBoardingLocation().getLongitude() : 0.0);
            selectedHomeLatLng = homeLatLng;
            selectedBoardingLatLng = boardingLatLng;
            refreshSameLocationFlag();
            // location type 1: the school provides the stops
            if (studentData.getLocationType() == 1) {
                loadStops();
            }
        } else {
            throw new NullPointerException("studenData should not be null ");
        }
    }

    public final void setBoardingPlace(Place place) {
        if (place != null) {
            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {

            } else if (studentData.a() != null) {
                studentData.a().setBoardingLocation(new Location());
            }
            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                if (studentData.a().getBoardingLocation() != null) {

                    studentData.a().getBoardingLocation().setLatitude(place.getLocation() != null ? place.getLocation().latitude : null);
                }
            }

            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                if (studentData.a().getBoardingLocation() != null) {

                    studentData.a().getBoardingLocation().setLongitude(place.getLocation() != null ? place.getLocation().longitude : null);
                }
            }

            if (String.valueOf(place.getDisplayName()).matches("[0-9]{1,2}[:|°][0-9]{1,2}[:|'](?:\\b[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+\\b)\"?[N|S|E|W]")) {
                if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                    if (studentData.a().getBoardingLocation() != null) {

                        studentData.a().getBoardingLocation().setAddress(String.valueOf(place.getFormattedAddress()));
                    }
                }
            } else {
                if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                    if (studentData.a().getBoardingLocation() != null) {

                        studentData.a().getBoardingLocation().setAddress(String.valueOf(place.getDisplayName()));
                    }
                }
            }
            selectedBoardingLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            selectedBoardingLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            studentData.b(studentData.a());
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

    public final void setSelectedHomeStop(StopModel homeStop) {
        this.selectedHomeStop = homeStop;
    }

    public final StopModel getHomeStop() {
        return homeStop;
    }

    public final r<Boolean> getBoardingSelected() {
        return boardingSelected;
    }

    public final r<Boolean> getChecked() {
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

    public final r<ArrayList<StopModel>> getStopList() {
        return stopList;
    }

    public final r<StudentData> getStudentData() {
        return studentData;
    }

    public final void loadStops() {
        LocationRequest stopsRequest = new LocationRequest();
        stopsRequest.setStudentId(studentData.a() != null ? studentData.a().getId() : null);
        stopsRequest.setSchoolId(studentData.a() != null ? studentData.a().getSchool() != null ? studentData.a().getSchool().getId() : null : null);
        stopsRequest.setRouteId(studentData.a() != null ? studentData.a().getRouteId() : null);
        stopsRequest.setUserId(SessionManager.Companion.getInstance().getUser().getId());
        ParentRepository repository = ParentRepository.companion.getInstance();
        ParentRepository.ResponseCallback<StopsListResponse> stopsCallback = new ParentRepository.ResponseCallback<StopsListResponse>() {
            @Override
            public void onSuccess(c0<DefaultResponce<StopsListResponse>> response) {
                StopsListResponse listResponse = response != null && response.b != null ? response.b.getData() : null;
                homeStop = listResponse != null && listResponse.getStopDetail() != null && listResponse.getStopDetail().getStops() != null ? listResponse.getStopDetail().getStops().stream().filter(stopModel -> Objects.equals(stopModel.getId(), listResponse.getStopDetail() != null && listResponse.getStopDetail().getMyStop() != null ? listResponse.getStopDetail().getMyStop().getHomeStopId() : null)).findFirst().orElse(null) : null;
                boardingStop = listResponse != null && listResponse.getStopDetail() != null && listResponse.getStopDetail().getStops() != null ? listResponse.getStopDetail().getStops().stream().filter(stopModel -> Objects.equals(stopModel.getId(), listResponse.getStopDetail() != null && listResponse.getStopDetail().getMyStop() != null ? listResponse.getStopDetail().getMyStop().getBoardingStopId() : null)).findFirst().orElse(null) : null;
                selectedHomeStop = homeStop;
                selectedBoardingStop = boardingStop;
                stopList.a(listResponse != null ? listResponse.getStopDetail() != null ? listResponse.getStopDetail().getStops() : null : null);
            }

            @Override
            public void onUnauthorized(c0<DefaultResponce<StopsListResponse>> response) {

            }

            @Override
            public void onFailure(c0<DefaultResponce<StopsListResponse>> response, Throwable throwable) {
                if (getView() != null) {
                    String message = response != null && response.b != null ? response.b.getMessage() : null;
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
        repository.api.getStops(stopsRequest).enqueue(new StopsListCallback(repository, stopsCallback));
    }

    public final void resetBoardingPoint() {
        if (studentData.a() != null) {
            if (studentData.a().getBoardingLocation() != null) {
                studentData.a().getBoardingLocation().setLatitude(studentData.a().getHomeLocation() != null ? studentData.a().getHomeLocation().getLatitude() : null);
            }
            if (studentData.a().getBoardingLocation() != null) {
                studentData.a().getBoardingLocation().setLongitude(studentData.a().getHomeLocation() != null ? studentData.a().getHomeLocation().getLongitude() : null);
            }
            if (studentData.a().getBoardingLocation() != null) {
                studentData.a().getBoardingLocation().setAddress(studentData.a().getHomeLocation() != null ? studentData.a().getHomeLocation().getAddress() : null);
            }
        }
        studentData.b(studentData.a());
        selectedBoardingLatLng = selectedHomeLatLng;
    }

    public final void submitBoardingPoint() {
        if (hasUnsavedChanges()) {
            if (studentData.a() != null) {
                StudentData data = studentData.a();
                if (getView() != null) {
                    getView().showLoading(App.Companion.getInstance().getString(R.string.loading));
                }
                UpdateBoardingPointRequest updateRequest = new UpdateBoardingPointRequest();
                updateRequest.setUserId(SessionManager.Companion.getInstance().getUser().getId());
                updateRequest.setStudentId(studentData.a() != null ? studentData.a().getId() : null);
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
                ParentRepository.companion.getInstance().updateBoardingPoint(data.getLocationType() == 1, pointUpdateListener, updateRequest);
            } else {
                throw new NullPointerException();
            }
        }
    }

    public final void refreshSameLocationFlag() {
        boardingSelected.b(Objects.equals(homeLatLng, boardingLatLng));
    }

    public final boolean hasUnsavedChanges() {
        if (studentData.a() != null && studentData.a().getLocationType() == 0) {
            return !Objects.equals(selectedHomeLatLng, homeLatLng) || !Objects.equals(selectedBoardingLatLng, boardingLatLng);
        }
        return !Objects.equals(selectedHomeStop, homeStop) || !Objects.equals(selectedBoardingStop, boardingStop);
    }

    public final void showPickupOnMap() {
        if (studentData.a() != null && studentData.a().getLocationType() == 0) {
            if (mapListener != null) {
                mapListener.moveMapTo((studentData.a().getBoardingLocation() != null) ? (studentData.a().getBoardingLocation().getLatitude() != null) ? studentData.a().getBoardingLocation().getLatitude() : 0.0 : 0.0, (studentData.a().getBoardingLocation() != null) ? (studentData.a().getBoardingLocation().getLongitude() != null) ? studentData.a().getBoardingLocation().getLongitude() : 0.0 : 0.0, false);
            }
        } else {
            ArrayList<StopModel> lis = stopList.a();
            if (lis != null) {
                if (mapListener != null) {
                    mapListener.showPickupStops(selectedBoardingStop, lis);
                }
            }
        }
    }

    public final void setSelectedBoardingStop(StopModel boardingStop) {
        this.selectedBoardingStop = boardingStop;
    }

    public final void showDropOffOnMap() {
        if (studentData.a() != null && studentData.a().getLocationType() == 0) {
            if (mapListener != null) {
                mapListener.moveMapTo((studentData.a().getHomeLocation() != null) ? (studentData.a().getHomeLocation().getLatitude() != null) ? studentData.a().getHomeLocation().getLatitude() : 0.0 : 0.0, (studentData.a().getHomeLocation() != null) ? (studentData.a().getHomeLocation().getLongitude() != null) ? studentData.a().getHomeLocation().getLongitude() : 0.0 : 0.0, true);
            }
        } else {
            ArrayList<StopModel> lis = stopList.a();
            if (lis != null) {
                if (mapListener != null) {
                    mapListener.showDropOffStops(selectedHomeStop, lis);
                }
            }
        }
    }

    public final void setHomePlace(Place place) {
        if (place != null) {
            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {

            } else if (studentData.a() != null) {
                studentData.a().setHomeLocation(new Location());
            }
            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                if (studentData.a().getHomeLocation() != null) {

                    studentData.a().getHomeLocation().setLatitude(place.getLocation() != null ? place.getLocation().latitude : null);
                }
            }

            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                if (studentData.a().getHomeLocation() != null) {

                    studentData.a().getHomeLocation().setLongitude(place.getLocation() != null ? place.getLocation().longitude : null);
                }
            }

            if (String.valueOf(place.getDisplayName()).matches("[0-9]{1,2}[:|°][0-9]{1,2}[:|'](?:\\b[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+\\b)\"?[N|S|E|W]")) {
                if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                    if (studentData.a().getHomeLocation() != null) {

                        studentData.a().getHomeLocation().setAddress(String.valueOf(place.getFormattedAddress()));
                    }
                }
            } else {
                if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                    if (studentData.a().getHomeLocation() != null) {

                        studentData.a().getHomeLocation().setAddress(String.valueOf(place.getDisplayName()));
                    }
                }
            }
            selectedHomeLatLng = new LatLng(place.getLocation() != null ? place.getLocation().latitude : 0.0, place.getLocation() != null ? place.getLocation().longitude : 0.0);
            studentData.b(studentData.a());

            if (Boolean.TRUE.equals(boardingSelected.a())) {
                setBoardingPlace(place);
            }
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    public final void selectBoardingStop(final StopModel place) {

        if (place != null) {
            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {

            } else if (studentData.a() != null) {
                studentData.a().setBoardingLocation(new Location());
            }
            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                if (studentData.a().getBoardingLocation() != null) {

                    studentData.a().getBoardingLocation().setLatitude(place.getLatitude());
                }
            }

            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                if (studentData.a().getBoardingLocation() != null) {

                    studentData.a().getBoardingLocation().setLongitude(place.getLongitude());
                }
            }

            if (studentData.a() != null && (studentData.a().getBoardingLocation() != null)) {
                if (studentData.a().getBoardingLocation() != null) {

                    studentData.a().getBoardingLocation().setAddress(place.getName());
                }
            }
            selectedBoardingStop = place;
            studentData.b(studentData.a());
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

    public final void selectHomeStop(final StopModel place) {

        if (place != null) {
            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {

            } else if (studentData.a() != null) {
                studentData.a().setHomeLocation(new Location());
            }
            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                if (studentData.a().getHomeLocation() != null) {

                    studentData.a().getHomeLocation().setLatitude(place.getLatitude());
                }
            }

            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                if (studentData.a().getHomeLocation() != null) {

                    studentData.a().getHomeLocation().setLongitude(place.getLongitude());
                }
            }

            if (studentData.a() != null && (studentData.a().getHomeLocation() != null)) {
                if (studentData.a().getHomeLocation() != null) {

                    studentData.a().getHomeLocation().setAddress(place.getName());
                }
            }
            selectedHomeStop = place;
            studentData.b(studentData.a());
        } else {
            throw new NullPointerException("place should not be null");
        }
    }

    public interface MapListener {

        void moveMapTo(double latitude, double longitude, boolean isDropOff);

        void showPickupStops(StopModel selectedHomeStop, ArrayList<StopModel> stopModels);

        void showDropOffStops(StopModel selectedHomeStop, ArrayList<StopModel> stopModels);
    }

    public ParentRepository.ResponseCallback<String> pointUpdateListener = new ParentRepository.ResponseCallback<String>() {
        @Override
        public void onSuccess(c0<DefaultResponce<String>> response) {
            if (getView() != null) {
                getView().hideLoading();
            }
            if (getView() != null) {
                String message = response != null && response.b != null ? response.b.getMessage() : null;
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
        public void onUnauthorized(c0<DefaultResponce<String>> response) {
            if (response == null) {
                throw new NullPointerException("response should not be null");
            }
            if (getUpdateCallback() != null) {
                getUpdateCallback().onResponse(response.b);
            }
            if (getView() != null) {
                getView().hideLoading();
            }

        }

        @Override
        public void onFailure(c0<DefaultResponce<String>> response, Throwable throwable) {
            if (getView() != null) {
                getView().hideLoading();
            }
            if (getView() != null) {
                String message = response != null && response.b != null ? response.b.getMessage() : null;
                if (message == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                getView().showDialog(App.Companion.getInstance().getString(R.string.fail), message, App.Companion.getInstance().getString(R.string.retry), () -> {
                    submitBoardingPoint();
                    return Unit.INSTANCE;
                }, App.Companion.getInstance().getString(R.string.cancel), NoOpAction.INSTANCE, false, true);
            }

        }
    };
}
