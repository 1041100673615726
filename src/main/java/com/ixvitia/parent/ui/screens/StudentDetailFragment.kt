/*
 * Shows one student's trip on a Google map, with a student image carousel and a detail pager kept
 * in step with it, and redraws the map when the TripMapViewModel calls back through
 * TripMapListener. Trip updates reposition the start and destination markers and glide the
 * current-location marker through a queue of ObjectAnimators that play one after another in an
 * AnimatorSet. The camera follows that marker until a map gesture sets userMovedCamera; the submit
 * button or routeVisible turning false resumes following. Lifecycle callbacks pair up:
 * onStart/onStop register and unregister the broadcast receiver, and onResume/onPause add and
 * remove the student list observer.
 */
package com.ixvitia.parent.ui.screens

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.digitaleye.parentapp.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.ixvitia.parent.App
import com.ixvitia.parent.models.CurrentLoc
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.LocationLatLng
import com.ixvitia.parent.models.StudentData
import com.ixvitia.parent.models.StudentList
import com.ixvitia.parent.models.WayPoint

import app.adapter.StudentDetailsPagerAdapter
import app.adapter.StudentPagerAdapter
import app.auth.ContactDetailsViewModel
import app.auth.TripMapViewModel
import app.databinding2.FloatingButtonsBinding
import app.parent.nav.MarkerRotationAnimator
import app.common.base.util.log.AppLog
import app.tracker.parent.map.CarouselPageTransformer
import app.tracker.parent.map.RouteCalculator
import app.session.SessionManager
import com.lorsaza.base.utils.SheetPager
import widget.dialog.BaseFragment

import org.json.JSONObject

/**
 * Map fragment and listener for the trip view model; the map is held in googleMap and stays null
 * until onMapReady, so every map call goes through a null-safe call.
 */
class StudentDetailFragment : BaseFragment<FloatingButtonsBinding, TripMapViewModel>(), OnMapReadyCallback, TripMapViewModel.TripMapListener {

    override fun getViewModelClass(): Class<TripMapViewModel> = TripMapViewModel::class.java
    override val layoutId: Int
        get() = R.layout.fragment_student_detail

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; it is
     * bound to the layout as info.
     */
    val contactViewModel: ContactDetailsViewModel by lazy { ViewModelProvider(activity!!).get(ContactDetailsViewModel::class.java) }
    private var googleMap: GoogleMap? = null

    private var destinationMarker: Marker? = null
    private var startMarker: Marker? = null

    private var selectedMarker: Marker? = null

    private lateinit var carouselAdapter: StudentPagerAdapter
    private lateinit var detailAdapter: StudentDetailsPagerAdapter
    lateinit var imagePager: ViewPager
    private lateinit var detailPager: ViewPager

    private var snackbar: Snackbar? = null

    /**
     * Parses the customData extra of a local broadcast as JSON and passes it to the view model;
     * broadcasts without that extra are ignored, and malformed JSON throws JSONException here.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val data: String? = intent?.getStringExtra(App.instance.getString(R.string.data))
            val customData = intent?.getStringExtra(App.instance.getString(R.string.customData))
            customData?.let {
                val jsonObject = JSONObject(it)
                viewModel.handleStatusMessage(jsonObject)
            }
        }
    }

    /**
     * endLocation and its latitude and longitude must be non-null, while a missing start or
     * current location becomes (0.0, 0.0). Markers that already exist are moved rather than added
     * again; only the current-location marker is animated.
     */
    override fun showTripRoute(
        currentLoc: CurrentLoc?,
        startLocation: LocationLatLng?,
        endLocation: LocationLatLng?,
        startMarker: Bitmap,
        destinationMarker: Bitmap,
        vehicleMarker: Bitmap,
        destinationName: String?,
        startName: String?,
        epochTime: Double
    ) {
        // Clearing the pinned point makes later map gestures count as user camera moves again in
        // onMapReady.
        selectedLatLng = null

        val startLatitude = startLocation?.latitude ?: 0.0
        val startLongitude = startLocation?.longitude ?: 0.0
        val startPoint = LatLng(startLatitude, startLongitude)

        val destinationLatitude = endLocation!!.latitude!!
        val destinationLongitude = endLocation.longitude!!
        val destinationPoint = LatLng(destinationLatitude, destinationLongitude)
        destinationLatLng = destinationPoint
        val currentLatitude = currentLoc?.latitude ?: 0.0
        val currentLongitude = currentLoc?.longitude ?: 0.0
        currentLatLng = LatLng(currentLatitude, currentLongitude)
        // Runs before the markers below are updated, so it centres on the current-location
        // marker's old position, or on currentLatLng when that marker is missing or hidden.
        if (!userMovedCamera) {
            moveCameraToMarker()
        }
        startMarker!!
        destinationMarker!!
        vehicleMarker!!
        startLocation?.let {
            if (it.latitude != null && it.longitude != null) {
                val point = LatLng(it.latitude!!, it.longitude!!)
                if (this@StudentDetailFragment.startMarker == null) {
                    // The start location is drawn with the vehicleMarker bitmap, while the current
                    // location below uses the startMarker bitmap.
                    this@StudentDetailFragment.startMarker = addMarker(point, vehicleMarker, startName)
                } else {
                    this@StudentDetailFragment.startMarker!!.position = point
                }
            }
        }

        // End marker
        endLocation.let {
            if (it.latitude != null && it.longitude != null) {
                val point = LatLng(it.latitude!!, it.longitude!!)
                if (this@StudentDetailFragment.destinationMarker == null) {
                    this@StudentDetailFragment.destinationMarker = addMarker(point, destinationMarker, destinationName)
                } else {
                    this@StudentDetailFragment.destinationMarker!!.position = point
                }
            }
        }

        currentLoc?.let {
            if (it.latitude != null && it.longitude != null) {
                val point = LatLng(it.latitude!!, it.longitude!!)
                if (currentLocationMarker == null) {
                    val opts = MarkerOptions()
                        .position(point)
                        .title(App.instance.getString(R.string.current_location_text))
                        .icon(BitmapDescriptorFactory.fromBitmap(startMarker))

                    currentLocationMarker = googleMap?.addMarker(opts)
                    // A flat marker lies on the map surface, so its rotation turns with the map
                    // instead of facing the screen.
                    currentLocationMarker?.isFlat = true
                } else {
                    // Animates one segment from the marker's present position to the new point
                    // instead of jumping there.
                    animateMarkerTo(currentLocationMarker!!, point)
                }
            }
        }
    }
    private var currentLatLng = LatLng(0.0, 0.0)
    private var currentLocationMarker: Marker? = null
    private var routePolyline: Polyline? = null
    private var destinationLatLng: LatLng? = null
    /**
     * Shows the message in an indefinite Snackbar whose single action runs positiveAction; title,
     * the negative choice and the cancel flags are not used, and positiveText must be non-null.
     */
    override fun showDialog(title: String?, message: String, positiveText: String?, positiveAction: (() -> Unit)?, negativeText: String?, negativeAction: (() -> Unit)?, cancelable: Boolean, cancelOnTouchOutside: Boolean) {

        snackbar = Snackbar.make(binder.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(positiveText!!, ActionClickListener(positiveAction))

        snackbar?.show()
    }

    class ActionClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }

    /**
     * Loading here only dismisses any Snackbar left from showDialog.
     */
    override fun showLoading() {
        snackbar?.dismiss()
    }

    override fun clear() {
        clearMapState()
    }

    /**
     * Removes only the stop markers; the route polyline stays, and the destination marker is made
     * visible again.
     */
    override fun hideRoute() {
        wayPointMarkers.forEach { it.remove() }
        wayPointMarkers.clear()
        destinationMarker?.isVisible = true
    }

    val routeCalculator: RouteCalculator = RouteCalculator.Default()
    /**
     * Gives the marker animation its intermediate positions by delegating to routeCalculator; a
     * null endpoint counts as (0.0, 0.0).
     */
    private val routeEvaluator = TypeEvaluator<LatLng> { fraction, startValue, endValue ->
        val start = startValue ?: LatLng(0.0, 0.0)
        val end = endValue ?: LatLng(0.0, 0.0)
        routeCalculator.interpolate(fraction, start, end); // Interpolate between start and end
    }
    private var cachedViews: HashMap<Any, Any>? = null
    /**
     * Replaces all stop markers: each waypoint gets a 40x40 px dot, pink while covered is 0 and
     * green for any other value, titled with its sequence number. Missing coordinates place the
     * dot at (0.0, 0.0).
     */
    override fun showStopPoints(arrayList: ArrayList<WayPoint>?, padds: Int, padde: Int) {
        if (googleMap == null) return

        // Without this, markers from the last call would pile up under the new ones.
        hideRoute() // Clear existing markers

        arrayList?.let { points ->
            points.forEach { point ->
                val imageResId = if (point.covered == 0) {
                    R.drawable.pink_dot
                } else {
                    R.drawable.green_dot
                }

                val latitude = point.latitude ?: 0.0
                val longitude = point.longitude ?: 0.0

                val stopDrawable = App.instance.getDrawable(imageResId) as BitmapDrawable

                val scaledBitmap = Bitmap.createScaledBitmap(stopDrawable.bitmap, 40, 40, false)!!
                val marker = addMarker(LatLng(latitude, longitude), scaledBitmap, point.sequence.toString())

                marker?.let {
                    wayPointMarkers.add(it) // Add marker to list
                }
            }
        }
    }

    private val wayPointMarkers = ArrayList<Marker>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assumes the host activity's layout has a toolbar with a notification view; findViewById
        // returns null otherwise and the cast throws.
        val toolBar = activity!!.findViewById(R.id.toolbar) as View
        val notificationView = toolBar.findViewById(R.id.notification) as ConstraintLayout
        notificationView.visibility = View.VISIBLE
        viewModel.mapListener = this
        binder.model = viewModel
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // onMapReady runs later, so googleMap is still null during the rest of this method.
        mapFragment.getMapAsync(this)

        // Resumes camera following and frames the route.
        binder.submitButton.setOnClickListener {
            userMovedCamera = false;
            AppLog.d("SRL");
            fitMapToRoute()
        };
        viewModel.selectedIndex.observe(viewLifecycleOwner, Observer { scrollDetailPager(it!!) })
        imagePager = binder.root.findViewById<ViewPager>(R.id.imageCarousel)
        detailPager = binder.root.findViewById<ViewPager>(R.id.studentDetailPager)
        // Pages in the detail pager drive the image carousel; out-of-range positions are clamped
        // to the last item, so with 3 students position 5 selects item 2.
        SheetPager.followPages(detailPager)
        detailPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val size = (viewModel.studentListData.value as DefaultResponce<StudentList>?)?.data?.studentdata?.size ?: 0
                if (size <= position) {
                    imagePager.setCurrentItem(((viewModel.studentListData.value as DefaultResponce<StudentList>?)?.data?.studentdata?.size ?: 1) - 1, true)
                } else if (position < 0) {
                    imagePager.setCurrentItem(0, true)
                } else {
                    imagePager.setCurrentItem(position, true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        imagePager.setPageTransformer(false, CarouselPageTransformer(context!!))
        imagePager.setClipToPadding(false)
        val metrics = DisplayMetrics()
        val windowManager = activity!!.windowManager
        val display = windowManager.getDefaultDisplay()
        display.getMetrics(metrics)
        // A quarter of the screen width as side padding leaves the middle half for the current
        // image: on a 1080 px screen, 270 px each side, so neighbouring images show at the edges.
        val padding: Int = metrics.widthPixels / 4
        imagePager.setPadding(padding, 0, padding, 0)
        imagePager.setOffscreenPageLimit(2) // Pre-load adjacent pages
        imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Selecting an image wipes every map marker before the view model loads that student's
            // trip.
            override fun onPageSelected(position: Int) {
                clearMapState()
                viewModel.selectStudent(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binder.executePendingBindings()

        // Once the view model hides routeVisible, gestures no longer block camera following.
        viewModel.routeVisible.observe(viewLifecycleOwner, Observer { visible ->
                if(!visible!!){
                userMovedCamera = false
            }

        })
        binder.info = contactViewModel;

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Drops the marker references before clearing the map, so the next trip update adds fresh
     * markers instead of moving removed ones. googleMap.clear() also removes waypoint markers and
     * the route polyline, but wayPointMarkers and routePolyline keep their references.
     */
    fun clearMapState() {
        currentLocationMarker = null
        destinationMarker = null
        selectedMarker = null
        startMarker = null

        googleMap?.clear()
    }

    /**
     * When the current-location marker is visible this just centres on it at zoom 16; otherwise it
     * frames currentLatLng and the destination in a 300 x 300 px box with 5 px padding, and does
     * nothing if no destination has been set. Either path sets routeVisible to false.
     */
    fun fitMapToRoute() {
        googleMap?.getUiSettings()?.setZoomControlsEnabled(false);
        googleMap?.getUiSettings()?.setMapToolbarEnabled(false);
        googleMap?.getUiSettings()?.setCompassEnabled(false);
        googleMap?.getUiSettings()?.setRotateGesturesEnabled(false);

        if (currentLocationMarker != null && currentLocationMarker!!.isVisible) {
            moveCameraToMarker();
            viewModel.routeVisible.setValue(false);
        } else {
            val builder = LatLngBounds.Builder()
            // Stays (0.0, 0.0) until a trip update supplies a current location, in which case the
            // bounds stretch to that point.
            val start = currentLatLng
            val end = destinationLatLng

            end?.let {

                builder.include(start);
                builder.include(end);

                // Build the LatLngBounds
                val bounds = builder.build()

                // Animate the camera to the bounds
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300, 300, 5));
                viewModel.routeVisible.setValue(false);
            }
        }
    }


    /**
     * Set elsewhere to make the next gesture-started camera move not count as a user move;
     * onMapReady resets it after one use.
     */
    private var skipCameraFollow = false
    private var userMovedCamera = false
    /**
     * Non-null while a pinned point from showPin is shown; gestures then do not stop camera
     * following.
     */
    private var selectedLatLng: LatLng? = null

    fun resetUserCameraFlag() {
        if (!userMovedCamera) {
            userMovedCamera = false
        }
    }

    /**
     * Animates to the current-location marker at zoom 16 when it exists and is visible; with no
     * marker or a hidden one it targets currentLatLng instead.
     */
    fun moveCameraToMarker() {
        currentLocationMarker?.let { marker ->
            marker.position?.let { position ->
                    googleMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(position)
                            .zoom(16f)
                            .build()
                    )
                )
            }
        }
        if (currentLocationMarker == null || !currentLocationMarker!!.isVisible) {
            // Fall back to the last known location when the marker is missing or hidden
            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(currentLatLng)
                        .zoom(16f)
                        .build()
                )
            )
        }
    }

    /**
     * Applies the dark map style when the resource flag asks for it, stores the map and starts the
     * view model's auto refresh and map state refresh.
     */
    override fun onMapReady(map: GoogleMap) {
        if (resources.getBoolean(R.bool.is_dark_mode)) {
            if (map != null) {
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity!!, R.raw.darkstyle))
            }
        }

        googleMap = map
        viewModel.setAutoRefresh(map != null)
        viewModel.refreshMapState()

        // Only gestures count. A gesture while skipCameraFollow is set or a pin is shown only
        // clears skipCameraFollow; any other gesture stops camera following and sets routeVisible
        // to true.
        googleMap?.setOnCameraMoveStartedListener {
                reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                AppLog.v("camerachanged")
                if (skipCameraFollow || selectedLatLng != null) {
                    skipCameraFollow = false
                } else {
                    userMovedCamera = true
                    viewModel.routeVisible.setValue(true)
                }
                resetUserCameraFlag()
            }
        }
    }

    private var paused = false
    override fun onPause() {
        super.onPause()
        // Marks that onStart should reload the list. The observer is removed so that onResume can
        // add it again without a duplicate.
        paused = true
        viewModel.studentListData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Sends the host an Intent with this action each time the screen resumes.
        activityHost?.startScreen(Intent("com.ixvitia.notificationlist"), null)

        // After a stop the old markers are gone from view, so the map is wiped and rebuilt from
        // fresh data.
        if (wasStopped) {
            clearMapState()
            if (!userMovedCamera) userMovedCamera = false
        }
        // Observed with the fragment as owner and removed again in onPause. After a stop, the
        // first non-null list clears the map and reselects student 0 when index 0 is selected; a
        // null response shows the empty state.
        viewModel.studentListData.observe(this) { response ->
            if (response != null) {
                AppLog.d("SRL");
                populateAdapters(response)
                if (wasStopped) {
                    val index =
                        viewModel.selectedIndex.value
                    if (index != null) {
                        if (index == 0) {
                            clearMapState()
                            viewModel.selectStudent(0)
                        }
                    }
                    wasStopped = false
                }
            }
            if (response == null) {
                showEmptyState()
            }
        }

        viewModel.initialLoad = false
    }

    override fun onStart() {
        super.onStart()
        // The receiver listens only for the action named by the notification_data string resource,
        // and only between onStart and onStop.
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(notificationReceiver, IntentFilter(App.instance.getString(R.string.notification_data)))


        // paused is true only after an earlier onPause, so the first start does not reload the
        // list.
        if (paused) {
            viewModel.loadStudentList()
        }

        viewModel.initialLoad = false
    }

    private var wasStopped = false
    /**
     * Unregisters the receiver and resets tracking. wasStopped and initialLoad tell onResume to
     * rebuild the map when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(notificationReceiver)

        viewModel.resetTracking(true)
        wasStopped = true

        viewModel.initialLoad = true
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

    /**
     * Shared by every marker animation; the rotation only starts when the computed bearing differs
     * from this value.
     */
    private var lastBearing = 0.0

    /**
     * Builds both adapters over one copy of the student list, so the pagers show the same order; a
     * null response gives empty adapters. leftPager is then set to the selected index, or 0 if
     * none is selected.
     */
    fun populateAdapters(response: DefaultResponce<StudentList>?) {
        val students: ArrayList<StudentData> = ArrayList(response?.data?.studentdata ?: emptyList())
        carouselAdapter = StudentPagerAdapter(childFragmentManager, students)
        detailAdapter = StudentDetailsPagerAdapter(childFragmentManager, students)
        binder.status = detailAdapter
        binder.summary = carouselAdapter
        binder.executePendingBindings()

        binder.toolbar.leftPager.currentItem = viewModel.selectedIndex.value ?: 0
    }

    /**
     * A null list removes the route; an empty list leaves the current polyline; any other list
     * replaces it with an 8 px line in route_color, or blue without a context.
     */
    override fun showRoute(arrayList: ArrayList<LatLng>?) {
        if (arrayList == null) {
            // Remove the previous polyline
            routePolyline?.remove()
            routePolyline = null
        } else if (arrayList.isNotEmpty()) {
            // Remove the previous polyline
            routePolyline?.remove()
            routePolyline = null
            val opts = PolylineOptions().addAll(arrayList)
            // Set the color and width
            val color = context?.resources?.getColor(R.color.route_color) ?: Color.BLUE
            val width = 8f
            opts.color(color) // Set the color
            opts.width(width) // Set the width
            routePolyline = googleMap?.addPolyline(opts)

        }
    }

    /**
     * Moves the camera to the point at zoom 16 without animation and places a single reused pin
     * there. currentLocationMarker is dropped, so moveCameraToMarker targets currentLatLng, which
     * is set to the pin. Null coordinates return after dropping that marker. Pending queued
     * animations are discarded; one already playing is not stopped.
     */
    override fun showPin(lat: Double?, lng: Double?, s: String?, startMarker: Bitmap) {
        currentLocationMarker = null
        if (lat == null || lng == null) return
        val markerPoint = LatLng(lat, lng)
        selectedLatLng = markerPoint
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPoint, 16f))
        if(selectedMarker == null)
            selectedMarker = addMarker(markerPoint, startMarker!!, s)
        else
            selectedMarker?.position = markerPoint;
        selectedLatLng?.let { currentLatLng = it }
        animationQueue.clear()
    }

    private var markerRotationEnabled = false

    fun setMarkerRotationEnabled(enabled: Boolean) {
        markerRotationEnabled = enabled
    }

    /**
     * Returns null while the map is not ready, so callers keep a null marker reference and add it
     * again on a later call.
     */
    fun addMarker(point: LatLng, scaledMarker: Bitmap, title: String?): Marker? {
        val opts = MarkerOptions().position(point).title(title).icon(BitmapDescriptorFactory.fromBitmap(scaledMarker))
        return googleMap?.addMarker(opts)
    }

    fun animateMarkerTo(marker: Marker, lat: LatLng) {
        animateMarkerPath(marker, 0, arrayListOf(lat).toTypedArray())
    }

    private var animatorSet: AnimatorSet? = AnimatorSet()
    val animationQueue = ArrayList<ObjectAnimator>()
    /**
     * Property.of finds the getter and setter for "position" on Marker by reflection, so the
     * animator can call setPosition on every frame.
     */
    private val markerPositionProperty =
        Property.of(Marker::class.java, LatLng::class.java, "position")

    /**
     * Queues an animation to line[current]; when it ends, the next point is queued, so the points
     * play in order. Every start, end or cancel recentres the camera unless the user has moved it.
     */
    fun animateMarkerPath(marker: Marker, current: Int, line: Array<LatLng>) {
        if (current >= line.size) return

        val anim = ObjectAnimator.ofObject(marker, markerPositionProperty, routeEvaluator, line[current])
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                if (!userMovedCamera) moveCameraToMarker()
            }

            override fun onAnimationEnd(animator: Animator) {
                animateMarkerPath(marker, current + 1, line)
                if (!userMovedCamera) moveCameraToMarker()
            }

            override fun onAnimationCancel(animator: Animator) {
                if (!userMovedCamera) moveCameraToMarker()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        // On each frame, the bearing from the marker's position to the new animated value decides
        // rotation. A changed bearing posts a 2000 ms MarkerRotationAnimator on this thread's
        // Handler, but only while markerRotationEnabled is false.
        anim.addUpdateListener { valueAnimator: ValueAnimator? ->
            val dest = (valueAnimator as ObjectAnimator).animatedValue as LatLng
            val start = marker.position
            val bearing = viewModel.computeBearing(start, dest)


            if (lastBearing != bearing) {
                lastBearing = bearing
                if (!markerRotationEnabled) {
                    val handler = Handler()
                    val startTime = SystemClock.uptimeMillis()
                    val dur: Long = 2000
                    val startRotation = marker.rotation
                    val interpolator = LinearInterpolator()
                    handler.post(MarkerRotationAnimator(this@StudentDetailFragment, startTime, interpolator, dur, bearing, startRotation, marker, handler))
                }
            }
        }

        animationQueue.add(anim)
        playRouteAnimations()
    }

    /**
     * Starts a new AnimatorSet from everything queued, unless one is still running; in that case
     * the new animations wait in animationQueue and play when the running set ends.
     */
    fun playRouteAnimations() {
        if (animatorSet != null && animatorSet?.isRunning != true) {
            AppLog.d("anim")
            "animationlist size  :${animationQueue.size}"
            AppLog.d("anim")
            animatorSet = null
            animatorSet = AnimatorSet();
            animatorSet?.playSequentially(animationQueue.toList())
            // AnimatorSet.setDuration applies to each child, so the total time is split across
            // them. With animationSeconds null and defaultSeconds 10, total = 10 / 2 = 5 s, and 4
            // queued animations each get 1250 ms. With animationSeconds 6 and 3 queued, each gets
            // 2000 ms. The queue holds at least one animation at both call sites.
            animatorSet?.setDuration(((SessionManager.get().tripSettings.animationSeconds
                ?: (SessionManager.get().tripSettings.defaultSeconds ?: 10L) / 2) * 1000) / animationQueue.size)
            // The set keeps its own copy of the list, so clearing the queue lets new animations
            // collect while it plays.
            animationQueue.clear()
            animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Check if the animation queue has more animations, and play them if necessary
                    if (animationQueue.isNotEmpty()) {
                        playRouteAnimations()
                    }
                }

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            animatorSet?.start()
        } else {
            AppLog.d("anim")
            "animationlist size  :${animationQueue.size}"
            AppLog.d("anim")
        }
    }

    /**
     * Same clamping as the detail pager listener: an index past the end selects the last student,
     * a negative one selects the first.
     */
    fun scrollDetailPager(index: Int) {
        val size = (viewModel.studentListData.value as DefaultResponce<StudentList>?)?.data?.studentdata?.size ?: 0
        if (size <= index) {
            detailPager.setCurrentItem(((viewModel.studentListData.value as DefaultResponce<StudentList>?)?.data?.studentdata?.size ?: 1) - 1, true)
        } else if (index < 0) {
            detailPager.setCurrentItem(0, true)
        } else {
            detailPager.setCurrentItem(index, true)
        }
    }

    override fun hasDataBinding(): Boolean = true

    override fun useSharedViewModel(): Boolean {
        return true;
    }

    override fun keepViewModelOnDestroy(): Boolean {
        return false;
    }

    override fun hasToolbarNavigation(): Boolean {
        return false
    }

    /**
     * Drops any cached view entries along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
