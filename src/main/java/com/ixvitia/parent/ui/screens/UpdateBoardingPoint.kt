/*
 * Lets a parent pick a student and change that student's home stop and boarding stop, then submit
 * the change. The screen renders state held by BoardingViewModel: its student, stop list and
 * checked LiveData are observed in onActivityCreated and pushed into the binding and into two
 * spinners that share one adapter. Touching a spinner does not open it. Instead it asks the view
 * model, which calls back into this fragment's overrides to show a StopPickerDialog or to launch
 * the place picker, whose result returns in onActivityResult. The options menu shows an update
 * action only while there are unsaved changes, and back presses are routed here so that leaving
 * can be confirmed.
 */
package com.ixvitia.parent.ui.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.digitaleye.parentapp.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.ixvitia.parent.App
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.StopModel
import app.session.UserSession
import app.databinding2.StudentDetailBinding
import app.adapter.ResponseCallback
import app.adapter.StudentSpinnerAdapter
import app.adapter.Toggleable
import app.stops.dialog.StopPickerDialog
import app.parent.nav.StudentSelectedListener
import app.parent.nav.UpdateBoardingPointAction
import app.auth.BoardingViewModel
import app.client.core.viewmodels.DashBoardViewModel
import app.framework.android.fragment.base.BaseFragment
import belrerix.api.PlacePicker
import belrerix.api.PlacePicker.PlacesIntentBuilder
import common.dialogs.Dialogs
import java.lang.ref.WeakReference

class UpdateBoardingPoint : BaseFragment<StudentDetailBinding, BoardingViewModel>(), BoardingViewModel.MapListener, ResponseCallback<String>, Toggleable {

    /**
     * Scoped to the activity rather than this fragment, so it outlives the fragment and is shared
     * with anything else that asks the same activity's provider.
     */
    private val dashBoardViewModel: DashBoardViewModel by lazy {
        ViewModelProvider(activity!!).get(DashBoardViewModel::class.java)
    }
    /**
     * One adapter feeds both spinners, so both list the same stops in the same order, and one
     * index search against stops can position either spinner.
     */
    private val spinnerAdapter: ArrayAdapter<StopModel> by lazy {
        ArrayAdapter<StopModel>(context!!, R.layout.spinner_layout)
    }
    /**
     * Place picker request codes: 1 routes the chosen place to the home place and 2 to the
     * boarding place (see onActivityResult).
     */
    private val pickRequestCode = 1
    private val dropRequestCode = 2

    override fun getViewModelClass(): Class<BoardingViewModel> = BoardingViewModel::class.java

    override val layoutId: Int get() = R.layout.fragment_update_boarding_point

    override fun hasToolbar() = false
    override fun hasBottomBar() = false
    override fun hasNavDrawer() = false
    override fun hasSwipeRefresh(): Boolean = false

    override fun showDropOffStops(boardingPoint: StopModel?, stops: ArrayList<StopModel>) {
        // The dialog gets the current boarding point's id, or 0 when there is none, along with the
        // stops to choose from.
        val dialog = StopPickerDialog.FACTORY.create(boardingPoint?.id ?: 0L, stops)
        dialog.listener = object : StopPickerDialog.OnStopSelectedListener {
            override fun onStopSelected(stop: StopModel) {
                // A choice here sets the home stop. Both spinners are then re-positioned from the
                // view model and fall back to index 0 when the selected id is not in stops, so a
                // null selection gives -1 and thus 0.
                viewModel.selectHomeStop(stop)

                val position = stops.indexOfFirst { it.id == viewModel.getSelectedHomeStop()?.id }
                binder.pickSpinner.setSelection(if (position == -1) 0 else position)
                val dropPosition = stops.indexOfFirst { it.id == viewModel.getSelectedBoardingStop()?.id }
                binder.dropSpinner.setSelection(if (dropPosition == -1) 0 else dropPosition)

            }
        }
        dialog.show(childFragmentManager, "pick")
    }

    override fun showPickupStops(dropOffPoint: StopModel?, stops: ArrayList<StopModel>) {
        val dialog = StopPickerDialog.FACTORY.create(dropOffPoint?.id ?: 0L, stops)
        dialog.listener = object : StopPickerDialog.OnStopSelectedListener {
            override fun onStopSelected(stop: StopModel) {
                // Same as showDropOffStops, except that the choice sets the boarding stop and the
                // dialog is tagged "drop".
                viewModel.selectBoardingStop(stop)

                val position = stops.indexOfFirst { it.id == viewModel.getSelectedHomeStop()?.id }
                binder.pickSpinner.setSelection(if (position == -1) 0 else position)
                val dropPosition = stops.indexOfFirst { it.id == viewModel.getSelectedBoardingStop()?.id }
                binder.dropSpinner.setSelection(if (dropPosition == -1) 0 else dropPosition)
            }
        }
        dialog.show(childFragmentManager, "drop")

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = activity!!

        val toolbar = context.findViewById<View>(R.id.toolbar)
        // The cast expects the toolbar's notification view to be a ConstraintLayout, and a
        // different type throws ClassCastException.
        val notificationIcon = toolbar.findViewById<View>(R.id.notification) as ConstraintLayout
        notificationIcon.visibility = View.VISIBLE

        // A missing, non-200 or empty student list ends in the same dialog. Only a usable list
        // fills the student spinner, whose selections go to StudentSelectedListener with a handler
        // that reaches back to this fragment.
        dashBoardViewModel.studentListData.observe(viewLifecycleOwner, Observer { studentListResponce ->
            if (studentListResponce == null || studentListResponce.data == null || studentListResponce.code != 200
                    || (studentListResponce.data?.studentdata?.size ?: 0) <= 0) {
                Dialogs.showDialog(this, App.instance.getString(R.string.oops),
                        getString(R.string.no_student_for_location_change),
                        App.instance.getString(R.string.ok),
                        UpdateBoardingPointAction(this),
                        cancelable = true
                )
            } else {
                val spinner = requireView().findViewById<Spinner>(R.id.select_student)
                spinner.onItemSelectedListener = StudentSelectedListener(BoardingPointHandler())
                val adapter = StudentSpinnerAdapter(activity!!, studentListResponce.data!!.studentdata)
                binder.setAdapter(adapter)
                binder.executePendingBindings()
            }
        })

        // Invalidating the menu makes onCreateOptionsMenu run again, so the update action appears
        // or disappears as hasUnsavedChanges changes.
        viewModel.getStudentData().observe(viewLifecycleOwner, Observer { response ->
            binder.student = response
            binder.executePendingBindings()
            activity?.invalidateOptionsMenu()
        })

        // A true checked value resets the boarding point, and false is ignored.
        viewModel.getChecked().observe(viewLifecycleOwner, Observer { checked ->
            if (checked)
                viewModel.resetBoardingPoint()
        })

        // Registers this fragment for the view model's map and stop callbacks and for the update
        // callback, which is answered by onResponse.
        viewModel.setMapListener(this)
        // Below, the activity gets only a weak reference for back presses, so it does not keep
        // this fragment alive. onDestroyView clears it.
        viewModel.setUpdateCallback(this)
        (activity as? MainActivity)?.backPressHandler = WeakReference(this)

        binder.viewModel = viewModel
        //Add observers
        viewModel.getStopList().observe(viewLifecycleOwner, Observer { stops ->
            if (stops == null)
                return@Observer

            // Null lists are skipped, so the spinners keep their old contents. Otherwise the
            // shared adapter is refilled and both spinners are re-positioned by id. For example,
            // with stops [A(id 5), B(id 9)] and home stop id 9, pickSpinner goes to 1, and an
            // unknown boarding stop sends dropSpinner to 0.
            spinnerAdapter.clear()
            spinnerAdapter.addAll(stops)
            spinnerAdapter.notifyDataSetChanged()
            val position = stops.indexOfFirst { it.id == viewModel.getSelectedHomeStop()?.id }
            binder.pickSpinner.setSelection(if (position == -1) 0 else position)
            val dropPosition = stops.indexOfFirst { it.id == viewModel.getSelectedBoardingStop()?.id }
            binder.dropSpinner.setSelection(if (dropPosition == -1) 0 else dropPosition)
        })
        binder.pickSpinner.adapter = spinnerAdapter
        binder.dropSpinner.adapter = spinnerAdapter

        // Returning true consumes every touch event, so the spinner's own dropdown never opens.
        // Only ACTION_UP asks the view model, here to show the pickup choices.
        binder.dropSpinner.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_UP -> {
                        viewModel.showPickupOnMap()
                    }
                }
                return true
            }
        })

        // Same pattern: lifting a finger on the pick spinner asks for the drop-off choices instead
        // of opening the dropdown.
        binder.pickSpinner.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_UP -> {
                            viewModel.showDropOffOnMap()
                    }
                }
                return true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, missing data or a null place change nothing, and any other request
        // code is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val place = PlacePicker.companion.getPlace(data)
            if (place != null) {
                when (requestCode) {
                    pickRequestCode -> viewModel.setHomePlace(place)
                    dropRequestCode -> viewModel.setBoardingPlace(place)
                }
            }
        }
    }

    override fun moveMapTo(lat: Double, lng: Double, isDropOff: Boolean) {
        // The coordinates are not used. Only isDropOff matters, because it picks the request code
        // in launchPlacePicker.
        launchPlacePicker(isDropOff)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment and the update action
        // never shows.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes whatever was inflated before, so the update item is present only
        // while hasUnsavedChanges is true.
        menu.clear()
        if (viewModel.hasUnsavedChanges()) {
            inflater.inflate(R.menu.update, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Submits, then still returns super's result rather than true.
            R.id.update -> viewModel.submitBoardingPoint()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResponse(response: DefaultResponce<String>?) {
        // Every response, whatever it holds, shows the session-expired dialog, and its confirm
        // action sends the logout intent through activityHost.
        showAlertDialog(App.instance.getString(R.string.session_expired_title),
                App.instance.getString(R.string.session_expired),
                App.instance.getString(R.string.ok),
                {
                    val intent = Intent("com.ixvitia.logout")
                    activityHost?.launch(intent, null)
                },
                null,
                null,
                true,
                false
        )
    }

    private fun launchPlacePicker(isDropOff: Boolean) {
        val placeIntentBuilder = PlacesIntentBuilder()
        // The double-bang throws NullPointerException when the session has no maps key, before any
        // picker starts.
        val mapsApiKey = UserSession.getInstance().keys.mapsKey!!
        PlacePicker.companion.apiKey = mapsApiKey
        val mapServiceApiKey = UserSession.getInstance().keys.mapsKey!!
        PlacePicker.companion.language = mapServiceApiKey
        try {
            // A true isDropOff gives pickRequestCode, so the returned place sets the home place.
            // False gives dropRequestCode and sets the boarding place.
            val requestCode = if (isDropOff) pickRequestCode else dropRequestCode
            startActivityForResult(placeIntentBuilder.build(activity!!), requestCode)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            GoogleApiAvailability.getInstance().showErrorDialogFragment(activity!!, e.connectionStatusCode, 0)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            GoogleApiAvailability.getInstance().showErrorDialogFragment(activity!!, e.errorCode, 0)
        }
    }

    /** Takes the back press while changes are unsaved and asks before leaving without them. */
    override fun isChecked(): Boolean {
        if (!viewModel.hasUnsavedChanges()) return false
        // Cancel carries no action, so the user stays on the screen, while OK runs onComplete.
        showAlertDialog(null, getString(R.string.leave_without_update), getString(R.string.ok), { onComplete() },
                getString(R.string.cancel), null, false, true)
        return true
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.backPressHandler = null
        super.onDestroyView()
    }

    /**
     * Loads the student list again, after it came back empty or failed.
     */
    fun retry() {
        // The result arrives through the studentListData observer set in onActivityCreated, which
        // either fills the spinner or shows the empty-list dialog again.
        dashBoardViewModel.loadStudentList()
    }

    /**
     * What the student spinner's listener reaches this screen through.
     */
    inner class BoardingPointHandler {
        /**
         * Returns the enclosing fragment. As an inner class, the handler holds that reference for
         * as long as the listener keeps the handler.
         */
        val fragment: UpdateBoardingPoint
            get() = this@UpdateBoardingPoint
    }
}
