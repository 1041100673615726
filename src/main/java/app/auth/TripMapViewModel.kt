/*
 * Drives a map screen that tracks one selected student's school trip. It keeps the student list
 * and the selected index in LiveData and uses each student's status to choose between a static
 * school or home pin and a live bus route, sending every drawing command to the fragment through
 * TripMapListener. Two Handler loops alternate: a location poll runs while the student counts as
 * in the bus, and a slower trip-status refresh runs otherwise; startPolling stops the refresh and
 * resetTracking cancels the poll. Location replies pass through LocationsCallback, which drops
 * replies for a student no longer selected and routes status changes through updateStatus into
 * handleStatusMessage. Route polylines are looked up by tripId through AlmeNexManager, fetched
 * from the server when absent, and cached in routePoints until selectStudent clears them.
 */
package app.auth

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import app.api.ParentRepository
import app.api.ParentRepository.ResponseCallback
import app.session.SessionManager
import app.almenex.AlmeNexManager
import app.data.almenex.model.AlmeNex
import app.parent.listener.ResponseListener
import app.parent.nav.DashboardFragmentDirections
import app.parent.nav.StudentDetailsDirections
import com.digitaleye.parentapp.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvitia.parent.App
import com.ixvitia.parent.models.ContactDetails
import com.ixvitia.parent.models.CurrentLoc
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.LocationLatLng
import com.ixvitia.parent.models.LocationsList
import com.ixvitia.parent.models.Status
import com.ixvitia.parent.models.StudentData
import com.ixvitia.parent.models.StudentList
import com.ixvitia.parent.models.TripStatusResponse
import com.ixvitia.parent.models.TripType
import com.ixvitia.parent.models.WayPoint
import com.ixvitia.parent.models.WayPointPathResponce
import com.ixvitia.parent.models.requests.LocationRequest
import com.ixvitia.parent.models.requests.StudentListRequest
import core.base.BaseViewModel
import core.base.navigateTo
import core.base.showAlert
import core.util.log.Logger
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import org.json.JSONObject
import retrofit2.Response

class TripMapViewModel : BaseViewModel() {

    /* ---------- Interface to Fragment ---------- */
    interface TripMapListener {
        /**
         * Receives the bus position, two endpoint locations with their icons and labels, and the
         * bus rotation in degrees (0 to 360) from computeBearing; for PICK trips LocationsCallback
         * pairs the school icon and label with the second location, and for DROP trips the home
         * icon and label.
         */
        fun showTripRoute(
            currentLoc: CurrentLoc?,
            droppingLoc: LocationLatLng?,
            homeLoc: LocationLatLng?,
            busIcon: Bitmap,
            schoolIcon: Bitmap,
            homeIcon: Bitmap,
            schoolName: String?,
            homeName: String?,
            rotation: Double
        )

        /**
         * Called only by updateMapPins; the coordinates and name are null when the student record
         * lacks them.
         */
        fun showPin(lat: Double?, lng: Double?, name: String?, icon: Bitmap)
        /**
         * A list draws the polyline, while null is used to clear it.
         */
        fun showRoute(points: ArrayList<LatLng>?)
        /**
         * currentSeq comes from studSequence (0 when missing), and icon is a drawable resource id.
         */
        fun showStopPoints(stops: ArrayList<WayPoint>?, currentSeq: Int, icon: Int)
        fun clear()
        fun showLoading()
        fun hideRoute()
    }

    /**
     * Shows one static pin instead of a live route: the school for AtSchool or StayBack, and the
     * boarding location for AtHome, EarlylLeave or Absent. Any other status, such as InBus, leaves
     * the map untouched. The selected student is read at selectedIndex, or 0 when that is null, so
     * the index must lie within studentdata.
     */
    fun updateMapPins() {
        if (studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.status == Status.AtSchool
            || studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.status == Status.StayBack
        ) {
            routeVisible.value = false
            mapListener?.showPin(
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.schoolData?.latitude,
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.schoolData?.longitude,
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.schoolData?.name,
                createScaledIcon(R.drawable.school_pin, 80, 80)
            )
        } else if (studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.status == Status.AtHome || studentListData.value
                ?.data?.studentdata?.get(selectedIndex.value ?: 0)?.status == Status.EarlylLeave || studentListData.value?.data?.studentdata?.get(
                selectedIndex.value ?: 0
            )?.status == Status.Absent
        ) {
            routeVisible.value = false
            mapListener?.showPin(
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.boardinglocation?.latitude,
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.boardinglocation?.longitude,
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.boardinglocation?.location,
                createScaledIcon(R.drawable.home_pin, 80, 80)
            )
        }
    }

    /**
     * Set by the fragment; every draw call goes through ?. so nothing is drawn while this is null.
     */
    var mapListener: TripMapListener? = null

    /**
     * This class only removes these markers, in LocationsCallback.onFailure, and never assigns
     * them.
     */
    var busMarker: Marker? = null
    var schoolMarker: Marker? = null

    var homeMarker: Marker? = null
    var currentMarker: Marker? = null
    /**
     * Overwritten by each location response; drawRoute looks up a saved path only when this is
     * non-null and non-zero.
     */
    var tripId: Long? = null
    /**
     * Last computed heading in degrees, returned unchanged by computeBearing when the bus has not
     * moved.
     */
    var bearing = 0.0

    /**
     * When false, selectStudent and status messages update data but do not redraw the map.
     */
    private var autoRefresh = false
    /**
     * Guards startRefresh so only one self-reposting runnable is queued on refreshHandler.
     */
    private var refreshActive = false

    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the runnables run
     * there; this is needed because they end up calling LiveData setValue, which must run on the
     * main thread.
     */
    var pollHandler = Handler()

    /**
     * Replaced by studentCallback. Status updates change its elements in place, which does not
     * notify observers until the value is reassigned.
     */
    var studentListData = MutableLiveData<DefaultResponce<StudentList>?>()
    /**
     * A null index is read as 0 everywhere except the fallback branch of handleStatusMessage,
     * which then does nothing.
     */
    var selectedIndex = MutableLiveData<Int?>()
    /**
     * Previous bus position, used as the starting point of the bearing.
     */
    var lastLatLng: LatLng? = null

    /**
     * Starts at 0,0, so the first bearing is measured from 0,0 to the first bus fix.
     */
    var busLatLng: LatLng? = LatLng(0.0, 0.0)
    var schoolLatLng: LatLng? = LatLng(0.0, 0.0)
    var homeMarkerPosition = LatLng(0.0, 0.0)
    /**
     * Notified only when the student list request returns unauthorized.
     */
    var studentListCallback: ResponseListener<StudentList>? = null
    var locationsCallback: ResponseListener<LocationsList>? = null
    var routeVisible = MutableLiveData<Boolean?>()

    var refreshHandler = Handler()
    /**
     * Changed only through setTripActive, which mirrors the value into tripVisible.
     */
    var tripActive = false
        private set
    var showLabel = true
    /**
     * True only when the student counts as in the bus and the response's isWayRouteAvailable
     * equals 1; together with tripActive it gates the route and stop drawing.
     */
    val atStopFlag = MutableLiveData<Boolean?>()

    var tripVisible = MutableLiveData<Boolean?>()
    val tripTimeText = MutableLiveData<String?>()
    val stayBackVisible = MutableLiveData<Boolean?>()
    /**
     * Null means no route is loaded yet, which makes drawRoute look one up.
     */
    var routePoints: ArrayList<LatLng>? = null
    /**
     * Set by startPolling and cleared by resetTracking. While it is true, handleStatusMessage
     * treats messages that carry only student_id as status messages.
     */
    var pollingActive = false
        private set

    /**
     * While this is true, LocationsCallback does not start polling on its own.
     */
    var initialLoad = true

    /**
     * Gives both flags a definite false so the == true checks and observers never start from null.
     */
    init {
        atStopFlag.value = false
        stayBackVisible.value = false
    }


    /**
     * Marks the trip active first, because drawRoute reads tripActive to decide between drawing
     * the cached route and clearing it; it then reloads the location or pins.
     */
    fun startTracking() {

        setTripActive(true)

        drawRoute()

        refreshMapState()
    }

    /**
     * With tripActive now false, drawRoute passes null to showRoute, and hideRoute then hides the
     * drawn route.
     */
    fun stopTracking() {

        setTripActive(false)

        drawRoute()
        mapListener?.hideRoute()

    }

    /**
     * Stops the status refresh before the early return, so a call while polling is already running
     * still cancels any refresh. The first request fires after one interval, not at once: the
     * interval is the stored seconds times 1000, and 1 second when the preference is null. Each
     * run reposts itself until resetTracking or onCleared removes the callbacks.
     */
    fun startPolling() {
        stopRefresh()
        if (pollingActive) return

        pollingActive = true
        routeVisible.value = false
        pollHandler.postDelayed(object : Runnable {
            override fun run() {
                // Reads the selected student on every tick, so a change of student applies from
                // the next request.
                loadTripLocation(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0))
                pollHandler.postDelayed(
                    this,
                    (SessionManager.instance.preferences.getLocationInterval() ?: 1) * 1000
                )
            }
        }, (SessionManager.instance.preferences.getLocationInterval() ?: 1) * 1000)
    }

    /**
     * Same self-reposting pattern as startPolling. A stored interval of 5 gives 5000 ms, and a
     * null preference gives 10 s. It runs until stopRefresh is called.
     */
    fun startRefresh() {
        if (refreshActive) return

        refreshActive = true

        refreshHandler.postDelayed(object : Runnable {
            override fun run() {

                fetchTripStatus(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0))

                refreshHandler.postDelayed(
                    this,
                    (SessionManager.instance.preferences.getStatusInterval() ?: 10) * 1000
                )
            }
        },
            (SessionManager.instance.preferences.getStatusInterval() ?: 10) * 1000
        )
    }

    fun stopRefresh() {
        // A null token removes every pending callback and message on this handler.
        refreshHandler.removeCallbacksAndMessages(null)
        refreshActive = false
    }

    /**
     * Stops only when the trip is active and atStopFlag is true; in every other case, including an
     * active trip without a stop route, tracking starts again.
     */
    fun toggleTracking() {
        if (tripActive && atStopFlag.value == true) {
            stopTracking()
        } else {
            startTracking()
        }
    }

    /**
     * Day padded to two digits, month unpadded, four-digit year, in the default locale and time
     * zone.
     */
    fun getCurrentDate(): String =
        SimpleDateFormat("dd/M/yyyy").format(Date())

    /**
     * 12-hour clock with an AM/PM marker.
     */
    fun getCurrentTime(): String? =
        SimpleDateFormat("hh:mm a").format(Date())

    /**
     * The branches are tried in order and the first match wins. Hours 4–11 give morning and 12–15
     * give afternoon, so 15 reads afternoon. Hours 16–23 give evening, 1–3 also give evening
     * through the fourth range, and hour 0 falls to the plain hello. HOUR_OF_DAY only yields 0–23.
     */
    fun getGreeting(): String {

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        return when (hour) {
            in 4..11 ->
                App.instance.getString(R.string.gud_mrng, SessionManager.instance.getParentName())

            in 12..15 ->
                App.instance.getString(R.string.gud_afternoon, SessionManager.instance.getParentName())

            in 15..24 ->
                App.instance.getString(R.string.gud_eveng, SessionManager.instance.getParentName())

            in 1..4 ->
                App.instance.getString(R.string.gud_eveng, SessionManager.instance.getParentName())

            else ->
                App.instance.getString(R.string.hello, SessionManager.instance.getParentName())
        }
    }

    /**
     * Cancels both loops so no queued runnable runs after the view model is cleared.
     */
    override fun onCleared() {
        pollHandler.removeCallbacksAndMessages(null)
        stopRefresh()
        super.onCleared()
    }

    /**
     * Clears the ETA text, cancels the poll and resets pollingActive so a later startPolling is
     * not blocked. When trip is false the status refresh starts (a no-op if already running); when
     * it is true the refresh stops.
     */
    fun resetTracking(trip:Boolean) {
        tripTimeText.value = null
        pollHandler.removeCallbacksAndMessages(null)
        pollingActive = false
        if (!trip) {
           startRefresh()
        }else{
            stopRefresh()
        }
    }

    fun setTripActive(value: Boolean) {
        tripActive = value
        tripVisible.value = tripActive
    }

    fun setAutoRefresh(enabled: Boolean?) {
        // The argument must be non-null; !! throws NullPointerException otherwise.
        autoRefresh = enabled!!
    }

    fun openRegister() {
        view?.navigateTo(R.id.action_dashBoardFragment_to_registerFragment)
    }


    /**
     * For an in-bus student this requests the bus location, and the reply draws the route.
     * Otherwise it draws a static pin right away.
     */
    fun refreshMapState() {
        mapListener?.showLoading()
        if (isInBus(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0))) {
            routeVisible.value = false
            loadTripLocation(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0))
        } else {
            updateMapPins()
        }
    }

    /**
     * Stops are shown only under the same tripActive and atStopFlag gate used for the route; in
     * any other case the route is hidden.
     */
    fun showWayPoints(waypoitns: ArrayList<WayPoint>?, stop: Int, icon: Int) {
        if (tripActive && atStopFlag.value == true) {
            mapListener?.showStopPoints(waypoitns, stop, icon)
        } else {
            mapListener?.hideRoute()
        }
    }

    /**
     * Has three outcomes. With no cached route and a usable tripId, the stored path is looked up
     * asynchronously and the method returns at once; the route reaches the listener later in
     * onResult, or after fetchRoute when nothing was stored. Otherwise the cached route is shown
     * or cleared immediately.
     */
    fun drawRoute() {

        // No route yet: load the saved path of the trip, or fetch it from the server
        if (routePoints == null && tripId != null && tripId != 0L) {

            AlmeNexManager.getInstance().fetchPath(tripId!!, object : AlmeNexManager.Callback<AlmeNex> {

                override fun onResult(pathData: AlmeNex?) {

                    if (pathData == null) {

                        // The student is read when the callback runs, not when drawRoute was
                        // called.
                        val currentStudent = studentListData.value?.data?.studentdata?.get(
                            selectedIndex.value ?: 0
                        )

                        currentStudent?.let {
                            fetchRoute(
                                it.studentId,
                                it.schoolData?.schoolId,
                                it.dbId
                            )
                        }

                    } else {

                        // Points with missing coordinates are dropped by toLatLngList.
                        routePoints = toLatLngList(pathData.path)

                        if (tripActive && atStopFlag.value == true) {
                            mapListener?.showRoute(routePoints)
                        } else {
                            mapListener?.showRoute(null)
                        }
                    }
                }
            })

            return
        }

        if (tripActive && atStopFlag.value == true) {
            mapListener?.showRoute(routePoints)
        } else {
            mapListener?.showRoute(null)
        }
    }

    /**
     * Null input gives null and an empty list gives an empty list. Null elements and points
     * flagged isCoordinateMissing are skipped; the !! below assume that flag is true whenever
     * either coordinate is null.
     */
    fun toLatLngList(list: ArrayList<LocationLatLng>?): ArrayList<LatLng>? {

        if (list == null) return null

        val newList = ArrayList<LatLng>()

        for (point in list) {

            // Skip invalid points
            if (point == null) continue
            if (point.isCoordinateMissing) continue

            val lat = point.latitude!!
            val lng = point.longitude!!

            newList.add(
                LatLng(
                    lat.toDouble(),
                    lng.toDouble()
                )
            )
        }

        return newList
    }

    /** --------- Trip text ---------- */
    fun updateTripTime(time: String?, trip: TripType, position: Int) {
        // ETA text is set only for PICK when the student at position is AtHome, or for DROP when
        // InBus or AtSchool; otherwise it is cleared. time is seconds as text, and values between
        // 0 and 60 are raised to 60. For example, 3725 gives hr 1, min 2 and "1 hour 2 mins", and
        // 45 gives " 1 mins" with a leading space. Null or 0 gives an empty string, and
        // non-numeric text makes toFloat throw NumberFormatException.
        val studentStatus = studentListData.value?.data?.studentdata?.get(position)?.status
        if ((trip == TripType.PICK && studentStatus == Status.AtHome)
            || (trip == TripType.DROP && (studentStatus == Status.InBus || studentStatus == Status.AtSchool))
        ) {
            var sec = time?.toFloat() ?: 0f
            if (sec > 0 && sec < 60) sec = 60f
            val hr = (sec / 3600).toInt()
            val min = ((sec - hr * 3600) / 60).toInt()
            tripTimeText.setValue(
                (if (hr != 0) "$hr hour" else "") +
                        (if (min != 0) " $min mins" else "")
            )
        } else tripTimeText.setValue(null)
    }

    /**
     * PICK counts InBus or AtHome as boarding; DROP counts InBus or AtSchool.
     */
    fun isBoardingStatus(isPick: Boolean): Boolean {

        val student = studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)
        val status = student?.status

        return if (isPick) {
            // PICK -> InBus OR Home
            status == Status.InBus || status == Status.AtHome
        } else {
            // DROP -> InBus OR School
            status == Status.InBus || status == Status.AtSchool
        }
    }

    /**
     * Requests the waypoint path for the given ids plus the logged-in parent. On success the path
     * is cached, shown under the usual gate and saved under the returned tripId (0 when missing).
     * Unauthorized is ignored and failure is only logged, so routePoints stays null and the next
     * drawRoute retries.
     */
    fun fetchRoute(studentID: String?, schoolId: String?, dbId: String?) {
        val params = LocationRequest()
        params.studentId = studentID
        params.schoolId = schoolId
        params.dbId = dbId
        params.parentId = SessionManager.instance.getUser().getId()

        ParentRepository.getInstance().getWayPointPath(params, object : ResponseCallback<WayPointPathResponce> {
            override fun onSuccess(response: Response<DefaultResponce<WayPointPathResponce>>) {
                // encodedPolyline is passed to toLatLngList, so it holds LocationLatLng points
                // rather than an encoded string.
                routePoints = response.body()?.data?.wayPointPath?.encodedPolyline?.let { toLatLngList(it) }

                if (tripActive && atStopFlag.value == true) {
                    mapListener?.showRoute(routePoints)
                } else {
                    mapListener?.showRoute(null)
                }

                AlmeNexManager.getInstance().savePath(response.body()?.data?.wayPointPath?.tripId ?: 0L,
                    response.body()?.data?.wayPointPath?.encodedPolyline ?: ArrayList(),
                    NumberConsumer())
            }

            override fun onUnauthorized(response: Response<DefaultResponce<WayPointPathResponce>>) {

            }

            override fun onFailure(response: Response<DefaultResponce<WayPointPathResponce>>?, t: Throwable?) {
                val message = "Error = response: $response Throwable : $t"
                Logger.error(message)
            }

        })
    }

    /**
     * The student id is parsed to Long, giving 0 when missing; toLong throws NumberFormatException
     * for non-numeric ids.
     */
    fun openContact(contact: ContactDetails?) {
        val action = StudentDetailsDirections.factory.build(
            studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.studentId?.toLong()
                ?: 0L,
            studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.schoolData?.schoolId,
            contact,
            studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.dbId
        )
        view?.navigate(action)
    }

    fun loadStudentList() {
        view?.showLoading(App.instance.getString(R.string.loading))

        val params = StudentListRequest()
        params.setParentId(SessionManager.instance.getUser().getId())

        // The reply is handled by studentCallback, which hides the loading view.
        ParentRepository.getInstance().getStudentList(params, studentCallback)
    }

    /**
     * Called by the refresh loop. Only success does anything, by passing both statuses to
     * updateStatus; unauthorized and failure are ignored, so the next tick simply tries again.
     */
    fun fetchTripStatus(b:StudentData?) {

        val params = LocationRequest()
        params.studentId = b?.studentId
        params.parentId = SessionManager.instance.getUser().getId()
        params.schoolId = b?.schoolData?.schoolId
        params.dbId = b?.dbId

        ParentRepository.getInstance().getTripStatus(params, object : ResponseCallback<TripStatusResponse> {

            override fun onSuccess(response: Response<DefaultResponce<TripStatusResponse>>) {
                updateStatus(b,response.body()?.data?.tripStatus?.studentStatus, response.body()?.data?.tripStatus?.tripStatus)
            }

            override fun onUnauthorized(response: Response<DefaultResponce<TripStatusResponse>>) {
            }

            override fun onFailure(response: Response<DefaultResponce<TripStatusResponse>>?, t: Throwable?) {
            }
        })
    }

    /**
     * Computes the initial great-circle bearing. Degrees are converted to radians, atan2 returns
     * −180..180, and adding 360 then taking mod 360 maps this to 0..360. Example: (0,0) to (0,1)
     * gives y > 0 and x = 0, so 90 (east); (0,0) to (1,0) gives y = 0 and x > 0, so 0 (north).
     * Equal points return the previous bearing, so a stationary bus keeps its heading.
     */
    fun computeBearing(from: LatLng, to: LatLng): Double {
        if (from == to) return bearing

        val lat1 = from.latitude * Math.PI / 180
        val lng1 = from.longitude * Math.PI / 180
        val lat2 = to.latitude * Math.PI / 180
        val lng2 = to.longitude * Math.PI / 180

        val dLng = lng2 - lng1
        val y = sin(dLng) * cos(lat2)
        val x =
            cos(lat1) * sin(lat2) -
                    sin(lat1) * cos(lat2) * cos(dLng)

        val brng = Math.toDegrees(atan2(y, x))
        bearing = (brng + 360) % 360
        return bearing
    }

    /**
     * Success stores the body, possibly null, which notifies observers. Unauthorized hands the
     * body to studentListCallback without storing it. Failure clears the list and offers a retry
     * that calls loadStudentList again.
     */
    private val studentCallback = object : ResponseCallback<StudentList> {
        override fun onSuccess(response: Response<DefaultResponce<StudentList>>) {
            view?.hideLoading()
            studentListData.value = response.body()
        }

        override fun onUnauthorized(response: Response<DefaultResponce<StudentList>>) {
            view?.hideLoading()
            studentListCallback?.onResponse(response.body())
        }

        override fun onFailure(response: Response<DefaultResponce<StudentList>>?, t: Throwable?) {
            view?.hideLoading()
            studentListData.value = null
            view?.showAlert(
                App.instance.getString(R.string.fail),
                response?.body()?.message() ?: App.instance.getString(R.string.something_went_wrong),
                App.instance.getString(R.string.retry),
                { loadStudentList() },
                App.instance.getString(R.string.cancel),
                { }
            )
        }
    }

    /**
     * Treated as a status message when student_id is present and either status is present or
     * polling is running; a missing status reads as "null" and so maps to Absent. updateStatus
     * encodes Status.ordinal as the code, so that round trip holds only while the ordinals match
     * the codes in this when.
     */
    fun handleStatusMessage(json: JSONObject) {
        // ───────── STATUS ONLY ─────────
        if (json.has("student_id") && (json.has("status") || pollingActive)) {

            val senderId = json.optString("student_id", "0")

            val status = when (json.optString("status", "null")) {
                "0" -> Status.InBus
                "1" -> Status.AtSchool
                "2" -> Status.AtHome
                "4" -> Status.StayBack
                "5" -> Status.EarlylLeave
                else -> Status.Absent
            }

            // Update full student list
            val index = studentListData.value?.data?.studentdata?.indexOfFirst { it.studentId == senderId } ?: -1
            // Updates the matching student in place, which does not notify observers.
            if (index != -1) {
                studentListData.value?.data?.studentdata?.get(index)?.status = status
            }

            val current = studentListData.value
                ?.data?.studentdata?.get(selectedIndex.value ?: 0)?.studentId

            // ONLY if this status belongs to selected child
            if (senderId == current) {

                // HANDLE ONLY AT SCHOOL / HOME / ABSENT
                if (status == Status.Absent || status == Status.AtHome || status == Status.AtSchool) {
                    // End states clear the stop-route and stay-back flags.
                    atStopFlag.value = false
                    stayBackVisible.value = false
                }

                // Reassigning the LiveData to its own value is what notifies observers of the
                // in-place status change; the map is then cleared and rebuilt from the new status.
                if (autoRefresh) {
                    mapListener?.clear()

                    studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.status = status

                    studentListData.value = studentListData.value

                    refreshMapState()


                }
            }

            return
        }

        // ───────── OTHER MESSAGES ─────────
        selectedIndex.value?.let {
            // Any other message reloads the selected student's location; nothing happens when
            // selectedIndex is null.
            studentListData.value?.data?.studentdata?.get(
                it
            )?.let { it1 -> loadTripLocation(it1) }
        }
    }

    /**
     * Acts only when the status or tripStatus differs from b's current values, and ignores a null
     * status even when tripStatus changed. Both values are written to the list entry with the same
     * id, then passed through handleStatusMessage, so polled and pushed statuses share one path.
     */
    fun updateStatus(b: StudentData?, status: Status?, tripStatus: Int?) {
        if (status != b?.status || tripStatus != b?.tripStatus) {
            if (status != null) {

                val json = JSONObject()
                json.put("student_id", b?.studentId)
                json.put("status", status.ordinal.toString())

                studentListData.value?.data?.studentdata?.find { it.studentId == b?.studentId }?.tripStatus = tripStatus
                studentListData.value?.data?.studentdata?.find { it.studentId == b?.studentId }?.status = status

                handleStatusMessage(json)
            }
        }
    }

    /**
     * True for InBus, or when tripStatus equals 1 while the status is AtHome or AtSchool; a null
     * student gives false.
     */
    fun isInBus(b: StudentData?): Boolean {

        val status = b?.status

        val tripStatus = b?.tripStatus

        return status == Status.InBus ||
                (tripStatus != null &&
                        tripStatus ==1 &&
                        (b?.status == Status.AtHome || b?.status == Status.AtSchool))
    }

    /**
     * The parameters are ordered v (drawable id), h, w, while createScaledBitmap takes width
     * before height, so (school_bus_map, 82, 37) yields a bitmap 37 wide and 82 tall. The drawable
     * must be a BitmapDrawable or the cast throws ClassCastException.
     */
    fun createScaledIcon(v: Int, h: Int, w: Int): Bitmap {
        val drawable = App.instance.getDrawable(v)

        val scaled = Bitmap.createScaledBitmap(
            (drawable as BitmapDrawable).bitmap,
            w,
            h,
            false
        )
        return scaled
    }

    /**
     * Each request gets its own LocationsCallback holding the student id, so a late reply can be
     * matched against the current selection.
     */
    internal fun loadTripLocation(b: StudentData?) {

        val param = LocationRequest()
        param.studentId = b?.studentId
        param.parentId = SessionManager.instance.getUser().getId()
        param.schoolId = b?.schoolData?.schoolId
        param.dbId = b?.dbId

        ParentRepository.getInstance().getLocation(param, LocationsCallback(param.studentId))

    }

    /**
     * Clears the cached route, trip id and flags before anything reads them. An in-bus student
     * starts polling, which stops the refresh; any other student cancels the poll and starts the
     * refresh. The map is redrawn only when autoRefresh is on.
     */
    fun selectStudent(index: Int) {
        selectedIndex.value = index

        routePoints = null
        tripId = null
        atStopFlag.value = false
        stayBackVisible.value = false

        val currentStudent = studentListData.value?.data?.studentdata?.get(index)

        if (isInBus(currentStudent)) {
            startPolling()
        } else {
            resetTracking(false)
        }

        if (autoRefresh) {
            refreshMapState()
        }
    }

    /**
     * Selects first, so the map screen opens with the polling or refresh loop already switched
     * over.
     */
    fun onStudentSelected(index: Int) {

        selectStudent(index)

        // Navigate to the map
        val action = DashboardFragmentDirections.factory.toMapAction()
        view?.navigate(action)
    }

    inner class LocationsCallback(val studentId: String?) : ResponseCallback<LocationsList> {
        override fun onSuccess(response: Response<DefaultResponce<LocationsList>>) {

            // Loading is hidden before the stale check, so it is dismissed even for replies that
            // are then ignored.
            view?.hideLoading()

            // Ignore stale response
            if (studentId != studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.studentId) {
                // The reply belongs to a student who is no longer selected.
                return
            }


            // tripStatus is written before updateStatus is called, so its trip-status comparison
            // sees no change and only a student-status change triggers handleStatusMessage.
            studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)
                ?.tripStatus = response.body()?.data?.locations?.tripStatus

            updateStatus(
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0),
                response.body()?.data?.locations?.studentStatus,
                response.body()?.data?.locations?.tripStatus
            )
            // After the initial load, a poll reply alone can start polling once the student counts
            // as in the bus.
            if (isInBus(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)) && !pollingActive && !initialLoad) {
                startPolling()
            }


            // A null tripType is checked as DROP here.
            val isBoardingStatus =
                isBoardingStatus(response.body()?.data?.locations?.tripType == TripType.PICK)

            if (!isBoardingStatus) {
                updateMapPins()
            } else {


                // Saves the previous fix so the bearing runs from the old bus position to the new
                // one.
                lastLatLng = busLatLng

                // Missing coordinates become 0.0.
                busLatLng = LatLng(
                    response.body()?.data?.locations?.currentLoc?.latitude ?: 0.0,
                    response.body()?.data?.locations?.currentLoc?.longitude ?: 0.0
                )

                schoolLatLng = LatLng(
                    response.body()?.data?.locations?.droppingLoc?.latitude ?: 0.0,
                    response.body()?.data?.locations?.droppingLoc?.longitude ?: 0.0
                )

                homeMarkerPosition = LatLng(
                    response.body()?.data?.locations?.locationLatLng?.latitude ?: 0.0,
                    response.body()?.data?.locations?.locationLatLng?.longitude ?: 0.0
                )
                val curLoc = android.location.Location("")
                curLoc.latitude = busLatLng?.latitude ?: 0.0
                curLoc.longitude = busLatLng?.longitude ?: 0.0

                // ---- DESTINATION LOCATION ----
                val destLoc = android.location.Location("")
                destLoc.latitude = schoolLatLng?.latitude ?: 0.0
                destLoc.longitude = schoolLatLng?.longitude ?: 0.0

                // ---- ORIENTATION (bearing from the previous to the current bus position) ----
                val crnt = computeBearing(lastLatLng!!, busLatLng!!)


                // The PICK branch passes school icon and label second and home third; the DROP
                // branch swaps them.
                if (response.body()?.data?.locations?.tripType == TripType.PICK) {

                    mapListener?.showTripRoute(
                        response.body()?.data!!.locations?.currentLoc,
                        response.body()?.data!!.locations?.locationLatLng,
                        response.body()?.data!!.locations?.droppingLoc,
                        createScaledIcon(R.drawable.school_bus_map, 82, 37),
                        createScaledIcon(R.drawable.school_pin, 80, 80),
                        createScaledIcon(R.drawable.home_pin, 80, 80),
                        App.instance.getString(R.string.school_text), App.instance.getString(R.string.home_text), crnt,
                    )
                } else {

                    mapListener?.showTripRoute(
                        response.body()?.data!!.locations?.currentLoc,
                        response.body()?.data!!.locations?.locationLatLng,
                        response.body()?.data!!.locations?.droppingLoc,
                        createScaledIcon(R.drawable.school_bus_map, 82, 37),
                        createScaledIcon(R.drawable.home_pin, 80, 80),
                        createScaledIcon(R.drawable.school_pin, 80, 80),
                        App.instance.getString(R.string.home_text), App.instance.getString(R.string.school_text), crnt,
                    )
                }
                // The stop route is enabled only for an in-bus student whose reply has
                // isWayRouteAvailable equal to 1.
                val disableFlagTemp = isInBus(
                    studentListData.value?.data?.studentdata?.get(
                        selectedIndex.value ?: 0
                    ))

                atStopFlag.setValue(
                    if (disableFlagTemp) response.body()?.data?.locations?.isWayRouteAvailable == 1 else false)
                tripId = response.body()?.data?.locations?.tripId

                // With the flag set, the planned route and stops are drawn; otherwise any route is
                // cleared and hidden and only the covered path from this reply is shown.
                if (atStopFlag.value == true) {
                    drawRoute()
                    showWayPoints(
                        response.body()?.data?.locations?.wayPoints,
                        response.body()?.data?.locations?.studSequence ?: 0,
                        if (response.body()?.data?.locations?.tripType == TripType.PICK) R.drawable.school_pin else R.drawable.home_pin
                    )
                } else {
                    mapListener?.showRoute(null)
                    mapListener?.hideRoute()
                    mapListener?.showRoute(toLatLngList(response.body()?.data?.locations?.coveredPath))
                }


                // A null tripType defaults to PICK here.
                updateTripTime(
                    response.body()?.data?.locations?.eta,
                    response.body()?.data?.locations?.tripType ?: TripType.PICK,
                    selectedIndex.value ?: 0
                )

                // Stay-back details show only for an in-bus student when showStoppageDetails
                // equals 1; a missing value counts as 0.
                stayBackVisible.setValue(
                    if (isInBus(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)
                        )
                    ) (response.body()?.data?.locations?.showStoppageDetails ?: 0) == 1 else false)
            }


        }

        override fun onUnauthorized(response: Response<DefaultResponce<LocationsList>>) {

            view?.hideLoading()
            // Unauthorized replies are handed to locationsCallback and not otherwise handled.
            locationsCallback?.onResponse(response.body())
        }

        override fun onFailure(response: Response<DefaultResponce<LocationsList>>?, t: Throwable?) {

            view?.hideLoading()


            // Ignore stale response
            if (studentId != studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.studentId) {
                return
            }

            // Gson turns rawData into a LocationsList; malformed JSON gives null instead of
            // throwing.
            val apiData = try {
                Gson().fromJson(
                    response?.body()?.rawData(),
                    LocationsList::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            }

            apiData?.locations?.tripStatus?.let { ts ->
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)?.tripStatus =
                    ts
            }
            // With a null parsed status, updateStatus changes nothing.
            updateStatus(
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0),
                apiData?.locations?.studentStatus,
                apiData?.locations?.tripStatus
            )

            // All four markers are removed before the fallback drawing.
            busMarker?.remove()
            homeMarker?.remove()
            schoolMarker?.remove()
            currentMarker?.remove()

            if (apiData == null) {
                // The retry reloads the location of whoever is selected when it is tapped.
                view?.showAlert(
                    App.instance.getString(R.string.fail),
                    response?.body()?.message() ?: App.instance.getString(R.string.something_went_wrong),
                    App.instance.getString(R.string.retry), { loadTripLocation(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)) },
                    App.instance.getString(R.string.cancel), { }
                )

            }


            // Draw no-data map
            if (!isInBus(studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0))) {
                // A student who is not in the bus goes back to the status refresh with a static
                // pin.
                resetTracking(false)
                updateMapPins()
            }


            val disableFlag = isInBus(
                studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)
            )

            // Recomputed from the failed reply's body; a missing body gives false.
            atStopFlag.setValue(
                if (disableFlag) response?.body()?.data?.locations?.isWayRouteAvailable == 1 else false)
            tripId = response?.body()?.data?.locations?.tripId

            // When the flag is false the route is cleared and hidden; otherwise the covered path
            // from the body, if present, is drawn.
            if (atStopFlag.value == false) {
                mapListener?.showRoute(null)
                mapListener?.hideRoute()
            } else
                mapListener?.showRoute(toLatLngList(response?.body()?.data?.locations?.coveredPath))
            // Same rule as in onSuccess, but a missing showStoppageDetails gives false.
            stayBackVisible.setValue(
                if (isInBus(
                        studentListData.value?.data?.studentdata?.get(selectedIndex.value ?: 0)
                    )
                ) response?.body()?.data?.locations?.showStoppageDetails == 1 else false)


        }
    }


}
