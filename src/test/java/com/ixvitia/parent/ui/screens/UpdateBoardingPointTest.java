/*
 * Robolectric tests of the drawer screen that changes where a child is picked up or dropped.
 * Helpers open the screen from the drawer, choose a child in its spinner, press Update in the
 * toolbar and read the answer dialog. pickPlace drives the place picker activity by moving its
 * map's camera and hands the picker's result back to the main activity. Stop-based children get
 * stop spinners and a stop picker dialog; place-based children get pins and addresses. Tests that
 * save check the outcome on the server by posting to its students or stops endpoint afterwards.
 */
package com.ixvitia.parent.ui.screens;

import static com.ixvitia.parent.ui.screens.SignedInParent.nav;
import static com.ixvitia.parent.ui.screens.SignedInParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.torvotra.belrerix.ui.PlacePickerActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.digitaleye.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.ixvitia.parent.models.DefaultResponce;

import app.adapter.StopAdapter;
import app.api.StandInServer;
import app.databinding2.StudentDetailBinding;
import app.stops.dialog.StopPickerDialog;
import standin.maps.ShadowGoogleApiAvailability;
import standin.maps.StandInMap;

/** Job "Change pick/drop point": a parent picks a child from the drawer screen and changes where the bus leaves them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBoardingPointTest {

    /** Opens the screen from the drawer, as the parent does, once the dashboard has loaded the children. */
    static UpdateBoardingPoint open(MainActivity activity) throws Exception {
        // Called for its wait on the loaded dashboard list; its return value is not used, and the
        // drawer action runs only afterwards.
        SignedInParent.dashboardList(activity);
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.boarding_point, 0);
        waitFor("the boarding screen", () -> nav(activity).getCurrentDestination().getId() == R.id.updateBoardingPoint);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // Navigation reaches the destination before the fragment becomes the host's primary one,
        // so this second wait is needed before the cast.
        waitFor("the screen", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof UpdateBoardingPoint);
        return (UpdateBoardingPoint) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks the child in the screen's spinner; the spinner reports the selection itself. */
    static void choose(UpdateBoardingPoint screen, int position, String id) throws Exception {
        Spinner spinner = screen.requireView().findViewById(R.id.select_student);
        // The adapter must hold two children and a first child must already be loaded before
        // setSelection runs.
        waitFor("the first child, reported by the spinner's layout", () -> spinner.getAdapter() != null
                && spinner.getAdapter().getCount() == 2 && screen.getViewModel().getStudentData().getValue() != null);
        spinner.setSelection(position);
        // The wait compares ids, so choosing the child that is already selected passes at once.
        waitFor("the child", () -> screen.getViewModel().getStudentData().getValue() != null
                && id.equals(screen.getViewModel().getStudentData().getValue().getId()));
    }

    /** Presses Update and waits for the dialog with the server's answer. */
    static AlertDialog update(MainActivity activity) throws Exception {
        // The dialog shown before the click is remembered, so the wait ends only on a different
        // AlertDialog that is showing.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        android.view.View toolbar = activity.findViewById(R.id.toolbar);
        // Update is looked up inside the toolbar and must be shown before it is clicked.
        waitFor("Update in the shown app bar", () -> toolbar.findViewById(R.id.update) != null && toolbar.findViewById(R.id.update).isShown());
        toolbar.findViewById(R.id.update).performClick();
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(android.app.Dialog dialog) {
        // String.valueOf turns a null text into "null" rather than throwing.
        return String.valueOf(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void changesTheDropStopOfAStopBasedChild() throws Exception {
        MainActivity activity = SignedInParent.start();
        UpdateBoardingPoint screen = open(activity);
        choose(screen, 0, "1");
        // The stop list arrives after the child is chosen; student 1 must have four stops.
        waitFor("Arjun's stops", () -> screen.getViewModel().getStopList().getValue() != null);
        assertEquals(4, screen.getViewModel().getStopList().getValue().size());
        // a stop-based child: the stop spinners with its own stops, no pins
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.getBinder().pickSpinner.isShown() && screen.getBinder().dropSpinner.isShown());
        assertFalse(screen.getBinder().pickButton.isShown() || screen.getBinder().dropButton.isShown());
        // The pick spinner must start on the stop with id 102.
        assertEquals(Long.valueOf(102), ((com.ixvitia.parent.models.StopModel) screen.getBinder().pickSpinner.getSelectedItem()).getId());

        android.view.View dropDivider = screen.requireView().findViewById(R.id.drop_div);
        android.view.ViewGroup column = (android.view.ViewGroup) dropDivider.getParent();
        // The drop spinner is found by position, as the view right after the drop_div divider in
        // the same parent.
        SignedInParent.tap(column.getChildAt(column.indexOfChild(dropDivider) + 1)); // the spinner under the "Drop" heading
        // The failure message lists the screen's child fragments, showing what was there instead
        // of the picker tagged "pick".
        waitFor("the stop picker " + screen.getChildFragmentManager().getFragments(),
                () -> screen.getChildFragmentManager().findFragmentByTag("pick") != null);
        StopPickerDialog picker = (StopPickerDialog) screen.getChildFragmentManager().findFragmentByTag("pick");
        // Pending bindings are executed and the list is measured and laid out at 1000 by 2000 by
        // hand, so view holders exist before findViewHolderForAdapterPosition(3) is called.
        picker.binder.executePendingBindings();
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        picker.binder.countryList.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, exactly),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, exactly));
        picker.binder.countryList.layout(0, 0, 1000, 2000);
        assertEquals(4, picker.binder.countryList.getAdapter().getItemCount());
        ((StopAdapter.StopHolder) picker.binder.countryList.findViewHolderForAdapterPosition(3)).binding.radioButton.performClick();
        // The picker's button confirms the fourth stop; after idling, the view model must report
        // unsaved changes.
        picker.binder.button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.getViewModel().hasUnsavedChanges());
        // back with the change unsaved asks first; Cancel stays
        activity.onBackPressed();
        // Back with an unsaved change shows a dialog whose message must be the
        // leave_without_update string; its negative button keeps the screen open.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.leave_without_update), message(leave));
        leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(R.id.updateBoardingPoint, nav(activity).getCurrentDestination().getId());

        // The positive button of the server's answer returns to the dashboard.
        update(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the dashboard again", () -> nav(activity).getCurrentDestination().getId() == R.id.dashBoardFragment);

        // Reads student 1's stops from the server, where my_drop_id must now be 104, the id behind
        // the fourth stop chosen above.
        String stops = SignedInParent.post(StandInServer.start() + "stops", "{\"student_id\":\"1\"}");
        assertTrue(stops, stops.contains("\"my_drop_id\":104"));
    }

    /**
     * The home address under the home pin; the box, ticked when the boarding point is the home; while it is
     * unticked, the "Boarding point" heading, pin and the boarding address under it, else none of them.
     */
    static void assertPoints(UpdateBoardingPoint screen, String home, String boarding) {
        SignedInParent.frames(screen.requireView().getRootView(), 5);
        StudentDetailBinding shown = screen.getBinder();
        // A place-based child always shows the pick pin and hides the stop spinner, whatever the
        // boarding point.
        assertTrue(shown.pickButton.isShown() && !shown.pickSpinner.isShown());
        // the binding's field names cross: dropLocationText is the text under the home pin, pickLocationText under the boarding pin
        assertTrue(shown.dropLocationText.isShown());
        assertEquals(home, shown.dropLocationText.getText().toString());
        // A null boarding means the box is ticked and the boarding heading, pin and text are
        // hidden; a non-null one means the reverse, and the boarding text must then match.
        assertEquals(boarding == null, shown.enabledCheck.isChecked());
        assertEquals(boarding != null, shown.pickHeader.isShown());
        assertEquals(boarding != null, shown.dropButton.isShown());
        assertEquals(boarding != null, shown.pickLocationText.isShown());
        if (boarding != null) {
            assertEquals(boarding, shown.pickLocationText.getText().toString());
        }
    }

    /** Taps the pin, drags the picker's map until its pin is at the position and selects the place there. */
    static void pickPlace(MainActivity activity, android.view.View pin, LatLng at) throws Exception {
        SignedInParent.tap(pin);
        // The pin's tap must start an activity for a result; the test builds PlacePickerActivity
        // itself from the captured intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, started.intent).setup().get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The select control is taken by position, as the third child of the picker's content
        // root.
        android.view.View select = root.getChildAt(2);
        waitFor("the picker's map", select::isEnabled);
        // StandInMap.last is the picker's map here, so moving its camera puts the picker's pin on
        // the target position.
        StandInMap.last.googleMap.moveCamera(CameraUpdateFactory.newLatLng(at));
        select.performClick();
        // Once select finishes the picker, its result code and intent are delivered to the main
        // activity, and idling lets the screen handle them.
        waitFor("the picked place", picker::isFinishing);
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void sendsAPickedPlaceWithItsPositionAndAddress() throws Exception {
        MainActivity activity = SignedInParent.start();
        UpdateBoardingPoint screen = open(activity);
        // Spinner position 1 is student 2 for this parent.
        choose(screen, 1, "2");
        // a place-based child picked up at home: the pins and the home address, the box ticked, no stop spinners
        assertPoints(screen, "12, 3rd Cross, Jayanagar", null);

        // the parent drags the map until the pin is at the new home
        pickPlace(activity, screen.getBinder().pickButton, new LatLng(12.9302, 77.5801));
        assertTrue(screen.getViewModel().hasUnsavedChanges());

        update(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String students = SignedInParent.post(StandInServer.start() + "students", "{}");
        // The save is checked on the server rather than on the screen: the students reply must
        // contain both the new address and the latitude.
        assertTrue(students, students.contains("7, 9th Main, Jayanagar 2nd Block") && students.contains("12.9302"));
    }

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void aBoardingPointOtherThanHomeIsShownChangedAndHiddenByTheBox() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Signs in with a different number, whose child at position 1 is student 4, and starts the
        // activity directly instead of through SignedInParent.start.
        ServerState.signIn("9123456780");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateBoardingPoint screen = open(activity);
        choose(screen, 1, "4");
        assertPoints(screen, "Jayanagar 4th Block", "South End Circle Bus Bay");

        // The drop button is the boarding pin, so this pick changes the boarding point rather than
        // home; on the server the new address must appear under "pick".
        pickPlace(activity, screen.getBinder().dropButton, new LatLng(12.9331, 77.6291));
        update(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the dashboard again", () -> nav(activity).getCurrentDestination().getId() == R.id.dashBoardFragment);
        String students = SignedInParent.post(StandInServer.start() + "students", "{}");
        // (?s) lets .* cross line breaks in the JSON reply.
        assertTrue(students, students.matches("(?s).*\"pick\"\\s*:\\s*\\{\"location\"\\s*:\\s*\"80 Feet Road, Koramangala 4th Block.*"));

        // Reopening the screen reloads student 4, and the boarding address shown must be the one
        // the view model now holds.
        UpdateBoardingPoint again = open(activity);
        choose(again, 1, "4");
        String picked = again.getViewModel().getStudentData().getValue().getBoardingLocation().getAddress();
        assertTrue(picked, picked.startsWith("80 Feet Road, Koramangala 4th Block"));
        assertPoints(again, "Jayanagar 4th Block", picked);

        // Ticking the box must hide the boarding heading, pin and address again.
        SignedInParent.tap(again.getBinder().enabledCheck);
        assertPoints(again, "Jayanagar 4th Block", null);
    }

    @Test
    public void aParentWithoutChildrenIsToldSo() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Signs in a parent with no children and starts the activity directly, waiting for the
        // dashboard's empty layout.
        ServerState.signIn("9000000003");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the empty dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.dashBoardFragment
                && activity.findViewById(R.id.emptylayout_dashboard) != null
                && activity.findViewById(R.id.emptylayout_dashboard).getVisibility() == android.view.View.VISIBLE);
        // With no children the drawer action must show a dialog with
        // no_student_for_location_change.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.boarding_point, 0);
        String none = activity.getString(R.string.no_student_for_location_change);
        waitFor("the message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && none.equals(message(ShadowDialog.getLatestDialog())));
    }

    @Test
    public void aFailedUpdateShowsTheErrorAndOffersRetry() throws Exception {
        MainActivity activity = SignedInParent.start();
        UpdateBoardingPoint screen = open(activity);
        choose(screen, 0, "1");
        waitFor("Arjun's stops", () -> screen.getViewModel().getStopList().getValue() != null);
        // Choosing the first stop as boarding stop gives the screen a change to send.
        screen.getViewModel().selectBoardingStop(screen.getViewModel().getStopList().getValue().get(0));
        // a child the server does not hold for this parent: it refuses the change
        screen.getViewModel().getStudentData().getValue().studentId = "3";

        AlertDialog failure = update(activity);
        // The failure dialog's positive button must read retry, and the screen must stay open.
        assertEquals(activity.getString(R.string.retry), failure.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(R.id.updateBoardingPoint, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aSaveTheServerConfirmsWithoutWordsIsStillConfirmed() throws Exception {
        MainActivity activity = SignedInParent.start();
        UpdateBoardingPoint screen = open(activity);
        choose(screen, 0, "1");
        // Calls the view model's update listener directly with a successful empty reply; the
        // confirmation's positive button must still return to the dashboard.
        screen.getViewModel().pointUpdateListener.onSuccess(retrofit2.Response.success(new DefaultResponce<String>()));
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the dashboard again", () -> nav(activity).getCurrentDestination().getId() == R.id.dashBoardFragment);
    }

    @Test
    public void theStopPickerComesBackWhenTheAppIsRestored() throws Exception {
        ShadowChoreographer.setPaused(true);
        SignedInParent.signIn();
        // The controller is kept so that the same activity can be saved, stopped and destroyed,
        // and a new one built from the saved Bundle.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        UpdateBoardingPoint screen = open(app.get());
        choose(screen, 0, "1");
        waitFor("Arjun's stops", () -> screen.getViewModel().getStopList().getValue() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SignedInParent.tap(screen.getBinder().pickSpinner);
        waitFor("the stop picker", () -> screen.getChildFragmentManager().findFragmentByTag("pick") != null);

        android.os.Bundle saved = new android.os.Bundle();
        // saveInstanceState runs before destroy so the Bundle holds the fragment state, including
        // the open picker dialog.
        app.saveInstanceState(saved).pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment host = again.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // After idling, the restored host's primary fragment is cast to the boarding screen, and
        // its child manager must hold the picker under the tag "pick".
        UpdateBoardingPoint restored = (UpdateBoardingPoint) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(restored.getChildFragmentManager().findFragmentByTag("pick") instanceof StopPickerDialog);
    }

    @Test
    public void withoutGooglePlayServicesThePinSaysSo() throws Exception {
        // This test does not add ShadowGoogleApiAvailability to its @Config, unlike the other
        // place-based tests.
        MainActivity activity = SignedInParent.start();
        UpdateBoardingPoint screen = open(activity);
        choose(screen, 1, "2");
        SignedInParent.tap(screen.getBinder().pickButton);
        waitFor("Google Play services' own message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The pin's tap must have shown a dialog and started no activity for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
