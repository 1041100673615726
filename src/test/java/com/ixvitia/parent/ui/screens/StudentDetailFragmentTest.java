/*
 * Robolectric tests of the trip-map screen: each test starts a signed-in app, taps the first
 * child's card on the dashboard and waits until the map fragment has drawn the bus marker, then
 * checks markers, route drawing, polling, status pushes and carousel swipes. StandInMap.last is a
 * static shared by every test, so it is cleared before each start; the wait for a drawn bus can
 * then only be met by a map recorded during this test. Server traffic is measured by counting
 * lines that contain an API path in the server's log file under target. Tests compare a count
 * taken before an action with one taken after it, never an absolute number.
 */
package com.ixvitia.parent.ui.screens;

import static com.ixvitia.parent.ui.screens.SignedInParent.nav;
import static com.ixvitia.parent.ui.screens.SignedInParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.digitaleye.parentapp.R;
import com.google.android.gms.maps.model.LatLng;
import com.ixvitia.parent.models.Status;
import com.ixvitia.parent.models.StudentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapter.StudentListAdapter;
import app.almenex.AlmeNexManager;
import app.auth.TripMapViewModel;
import app.api.StandInServer;
import app.data.almenex.model.AlmeNex;
import app.parent.nav.StudentCarouselFragment;
import standin.maps.StandInMap;

/** Jobs "Trip map", "Route cache" and "Live status": Arjun (student 1) rides bus R1, whose morning trip is under way at 07:35. */
@RunWith(RobolectricTestRunner.class)
public class StudentDetailFragmentTest {
    MainActivity activity;
    StudentDetailFragment map;

    @Before
    public void openArjunsTripMap() throws Exception {
        // Cleared so that a map recorded by an earlier test cannot satisfy the bus wait below.
        StandInMap.last = null;
        activity = SignedInParent.start();
        RecyclerView list = SignedInParent.dashboardList(activity);
        ((StudentListAdapter.StudentHolder) list.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        // The null check on StandInMap.last must come first, because bus() dereferences it; the &&
        // short-circuits before that call.
        waitFor("the bus", () -> StandInMap.last != null && bus() != null);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        map = (StudentDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first marker on the latest map whose title is the current-location string, or
     * null when there is none; throws NullPointerException while StandInMap.last is still null.
     */
    StandInMap.Shape bus() {
        return StandInMap.last.markersTitled(activity.getString(R.string.current_location_text)).stream().findFirst().orElse(null);
    }

    @Test
    public void showsTheBusWithEtaMarkersAndRouteAndMovesItOnTheNextPoll() throws Exception {
        // The position comes from the server's own reply, not from the app, and is compared within
        // 0.001 degrees, which is roughly 110 metres of latitude.
        LatLng server = serverBusPosition();
        assertEquals(server.latitude, bus().position.latitude, 0.001);
        assertEquals(server.longitude, bus().position.longitude, 0.001);
        StandInMap stand = StandInMap.last;
        assertEquals(1, stand.markersTitled("Home").size());
        assertEquals(1, stand.markersTitled("School").size());
        // Arjun is already on the bus: the ETA (of the bus at his pick-up point) shows only while he waits for it.
        assertEquals(View.GONE, map.getBinder().title.getVisibility());

        // The tracking button shows the trip's route and its stops (titled by their sequence).
        map.getBinder().fabAdd.performClick();
        // The route counts as drawn only once the first polyline holds exactly 9 points, not
        // merely once some polyline exists.
        waitFor("the route", () -> !stand.polylines.isEmpty() && stand.polylines.get(0).points.size() == 9);
        // Each stop title from 1 to 4 must sit on exactly one marker; the stop title doubles as
        // the assertion message.
        for (String stop : new String[]{"1", "2", "3", "4"}) {
            assertEquals(stop, 1, stand.markersTitled(stop).size());
        }

        // Captured before the next poll, so the wait ends on any later position, whichever
        // direction the bus moves.
        LatLng before = bus().position;
        waitFor("the bus to move", () -> !bus().position.equals(before));
        // once it has turned, the bus faces the way it goes
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        float[] way = new float[2];
        // distanceBetween puts the distance in way[0] and the initial bearing in degrees, from the
        // old position to the new one, in way[1].
        android.location.Location.distanceBetween(before.latitude, before.longitude, bus().position.latitude, bus().position.longitude, way);
        // Brings the angle difference into -180..180 before comparing it with 0 within 20 degrees.
        // Java's % keeps the sign, so +540 keeps the sum positive. For example, rotation 350 and
        // bearing 10 give (340 + 540) % 360 - 180 = -20, and rotation 10 and bearing 350 give
        // (-340 + 540) % 360 - 180 = 20.
        assertEquals(0, ((bus().rotation - way[1]) % 360 + 540) % 360 - 180, 20);
    }

    @Test
    public void aChildAtHomeAfterTheTripIsOffTheBusAndClosingTheAppEndsTheStatusChecks() throws Exception {
        TripMapViewModel model = map.getViewModel();
        StudentData arjun = model.getStudentListData().getValue().getData().getStudentdata().get(0);
        model.updateStatus(arjun, Status.AtHome, 0);
        assertFalse(model.isInBus(arjun));

        // Clearing the activity's ViewModelStore calls onCleared on its view models, as finishing
        // the activity does; the request count is taken right after.
        model.startRefresh();
        activity.getViewModelStore().clear();
        long asked = requests("/api/trip_status");
        // Thirty simulated seconds: each pass advances the main looper by one second and also lets
        // 20 ms of real time pass for work running off the main thread.
        for (int second = 0; second < 30; second++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        // A last real-time pause before comparing. Any trip_status request logged during the loop
        // would raise the count, so equal counts show that no poll reached the server after the
        // clear.
        Thread.sleep(500);
        assertEquals(asked, requests("/api/trip_status"));
    }

    @Test
    public void backOnTheMapItFollowsTheChildrenOnceAndARefreshKeepsTheBus() throws Exception {
        // Holds the observer count on the students LiveData after each return to the map; the
        // second visit must find the same count, so coming back does not add observers.
        int following = 0;
        for (int visit = 0; visit < 2; visit++) {
            // Each visit leaves the map for technical support through the drawer and returns with
            // back.
            ServerState.openFromDrawer(activity, R.id.technical_support, TechnicalSupportFragment.class);
            activity.onBackPressed();
            waitFor("the map again", () -> map.getView() != null && StandInMap.last != null && bus() != null);
            if (visit == 1) {
                assertEquals(following, SignedInParent.observers(map.getViewModel().getStudentListData()));
            }
            following = SignedInParent.observers(map.getViewModel().getStudentListData());
        }
        // The marker object itself is kept so that, after the list reloads, assertSame proves the
        // same instance is still shown rather than a new marker.
        StandInMap.Shape shown = bus();
        long asked = requests("/api/students");
        map.getViewModel().loadStudentList();
        // Ends once the log shows a newer students request; settle then lets the reply be handled
        // before the marker is compared.
        waitFor("the children again", () -> requests("/api/students") > asked);
        ServerState.settle();
        assertSame(shown, bus());
    }

    @Test
    public void drawsTheRouteFromTheLocalDatabaseTheSecondTime() throws Exception {
        StandInMap stand = StandInMap.last;
        map.getBinder().fabAdd.performClick();
        waitFor("the route", () -> !stand.polylines.isEmpty());
        AtomicReference<AlmeNex> saved = new AtomicReference<>();
        // Reads the path with id 5001 from the local store through AlmeNexManager; the callback
        // fills saved, so a non-null value shows that the first drawing stored the route.
        AlmeNexManager.getInstance().fetchPath(5001L, saved::set);
        waitFor("the saved route", () -> saved.get() != null);
        // Count taken after the route is stored; it must be unchanged once the route is drawn
        // again, so the redraw made no waypoint_path request.
        long asked = requests("/api/waypoint_path");

        // Over to Meera (at school) and back to Arjun with a finger on the carousel: his route is drawn again.
        SignedInParent.swipe(map.getImagePager(), -150, 0);
        // The swipe with offsets -150 and 0 must land the carousel on item 1, the second child,
        // whose map shows no route.
        assertEquals(1, map.getImagePager().getCurrentItem());
        waitFor("Meera's school", () -> stand.polylines.isEmpty());
        SignedInParent.swipe(map.getImagePager(), 150, 0);
        assertEquals(0, map.getImagePager().getCurrentItem());
        waitFor("the route again", () -> !stand.polylines.isEmpty() && StandInMap.last.polylines.get(0).points.size() == 9);
        assertEquals(asked, requests("/api/waypoint_path"));
    }

    @Test
    public void pushedStatusChangesTheShownStatus() throws Exception {
        // Meera (student 2, at school) has her page in the carousel beside Arjun's.
        StudentCarouselFragment page = (StudentCarouselFragment) map.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentCarouselFragment
                        && "2".equals(((StudentCarouselFragment) f).getViewModel().getStudents().getValue().getStudentId()))
                .findFirst().get();
        // getCreatedFromResId tells which drawable resource the status icon was created from; the
        // second child starts with ic_blueschool.
        assertEquals(R.drawable.ic_blueschool, shadowOf(page.getBinding().statusIcon.getDrawable()).getCreatedFromResId());

        // The broadcast action is the notification_data string and the extras are keyed by the
        // data and customData strings; customData is JSON naming student 2 with status 2, which
        // the test then expects to read as AtHome.
        Intent push = new Intent(activity.getString(R.string.notification_data));
        push.putExtra(activity.getString(R.string.data), "Meera reached home");
        push.putExtra(activity.getString(R.string.customData), "{\"student_id\":\"2\",\"status\":\"2\"}");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(push);
        // The carousel page's view model must change first, then its icon, and the shared student
        // list must hold the same status at index 1.
        waitFor("the pushed status", () -> page.getViewModel().getStudents().getValue().getStatus() == Status.AtHome);

        waitFor("the at-home icon", () -> shadowOf(page.getBinding().statusIcon.getDrawable()).getCreatedFromResId() == R.drawable.ic_at_home_icon);
        assertEquals(Status.AtHome, map.getViewModel().getStudentListData().getValue().getData().getStudentdata().get(1).getStatus());
    }

    /**
     * Posts a location request for student 1 on R1 straight to the server, then pulls
     * current_loc's latitude and longitude out of the JSON text with a regex whose number pattern
     * allows a sign, a decimal point and an exponent E.
     */
    static LatLng serverBusPosition() throws Exception {
        String reply = SignedInParent.post(StandInServer.start() + "location",
                "{\"student_id\":\"1\",\"parent_id\":\"P1\",\"school_id\":\"SC1\",\"db_id\":\"R1\"}");
        Matcher at = Pattern.compile("\"current_loc\"\\s*:\\s*\\{\\s*\"latitude\"\\s*:\\s*([-0-9.E]+)\\s*,\\s*\"longitude\"\\s*:\\s*([-0-9.E]+)").matcher(reply);
        // The reply itself is the failure message, so a reply without current_loc shows what came
        // back.
        assertTrue(reply, at.find());
        return new LatLng(Double.parseDouble(at.group(1)), Double.parseDouble(at.group(2)));
    }

    /** How often the app has asked the stand-in server for the path, e.g. a trip's route. */
    static long requests(String path) {
        try {
            // Matches the path anywhere in a line, so one path that is a prefix of another counts
            // both; a missing log file ends in UncheckedIOException.
            return Files.readAllLines(Path.of("target", "stand-in-server.log")).stream().filter(l -> l.contains(path)).count();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
