/*
 * Robolectric tests of the per-child tabs in the trip map's sheet: a dated timeline with a
 * calendar, a history without one, a contact tab that dials numbers, and the stops screen reached
 * from the contact details. The @Before method opens the first child's trip map. Helpers then walk
 * the map's nested child fragment managers to find that child's tab fragments, telling them apart
 * by their student_id argument, and drive them with swipes and taps. waitFor0 wraps waitFor so
 * that it can be used from helpers and lambdas that do not declare InterruptedException.
 */
package com.ixvitia.parent.ui.screens;

import static com.ixvitia.parent.ui.screens.SignedInParent.nav;
import static com.ixvitia.parent.ui.screens.SignedInParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopItem;
import com.ixvitia.parent.models.TimelineData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.StudentListAdapter;
import app.databinding2.CalendarScreenBinding;
import app.parent.nav.ContactFragment;
import app.parent.nav.TimelineFragment;

/** Jobs "Timeline", "History", "Contact", "Stops": the tabs of Arjun (student 1, bus R1 under way at 07:35) in the trip map's sheet. */
@RunWith(RobolectricTestRunner.class)
public class StudentTabsTest {
    MainActivity activity;
    StudentDetailFragment map;

    @Before
    public void openArjunsTripMap() throws Exception {
        activity = SignedInParent.start();
        RecyclerView list = SignedInParent.dashboardList(activity);
        ((StudentListAdapter.StudentHolder) list.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // Waits only for the trip map to become the primary fragment; the tab tests do not need
        // the bus to be drawn.
        waitFor("the trip map", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StudentDetailFragment);
        map = (StudentDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Arjun's fragments of the given kind in the sheet's pager. */
    <T extends Fragment> List<T> arjuns(Class<T> kind) {
        List<T> found = new ArrayList<>();
        collect(map, kind, found);
        // The student_id argument is matched as a substring of its JSON text, so only student 1's
        // fragments pass; a fragment with no arguments would throw NullPointerException here.
        return found.stream().filter(f -> f.getArguments().getString("student_id").contains("\"student_id\":\"1\"")).collect(Collectors.toList());
    }

    /**
     * Depth-first walk: each child is tested and then its own child fragments are searched, so tab
     * fragments nested inside pager fragments are found too, in the order each manager lists them.
     */
    static <T extends Fragment> void collect(Fragment parent, Class<T> kind, List<T> found) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(child)) {
                found.add(kind.cast(child));
            }
            collect(child, kind, found);
        }
    }

    /**
     * Waits until student 1 has exactly two timeline fragments, then returns the one whose
     * is_for_history flag matches: false for the dated timeline, true for history.
     */
    TimelineFragment timeline(boolean history) {
        waitFor0("Arjun's timeline tabs", () -> arjuns(TimelineFragment.class).size() == 2);
        return arjuns(TimelineFragment.class).stream().filter(f -> f.getArguments().getBoolean("is_for_history") == history).findFirst().get();
    }

    /**
     * Rethrows waitFor's checked InterruptedException as a RuntimeException that keeps it as the
     * cause.
     */
    static void waitFor0(String what, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns each adapter item into "time location" text; a null item list reads as empty, so waits
     * can poll before any data has arrived.
     */
    static List<String> events(TimelineFragment tab) {
        ArrayList<TimelineData> items = tab.getAdapter().items;
        return items == null ? List.of() : items.stream().map(e -> e.getTime() + " " + e.getLocation()).collect(Collectors.toList());
    }

    /** A tap on the day: what the calendar does when the day's cell is clicked. */
    static void choose(MaterialCalendarView calendar, LocalDate day) throws Exception {
        // Calls the calendar's private onDateClicked through reflection with selected set to true.
        // The month passed to CalendarDay.from is zero-based here, so March, month value 3, is
        // passed as 2.
        Method clicked = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        clicked.setAccessible(true);
        clicked.invoke(calendar, CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth()), true);
    }

    /** A finger pulls the sheet up by the carousel, then taps the tab; returns the tab's page. */
    View openTab(Fragment page, int tab) {
        // The loading bar must be hidden before the sheet is pulled up with a 400 upward swipe on
        // the carousel and the tab is tapped on the page's parent StudentTabedDetailsFragment.
        waitFor0("the loading to end", () -> !activity.findViewById(R.id.progressBar).isShown());
        SignedInParent.swipe(map.getImagePager(), 0, -400);
        SignedInParent.tap(((StudentTabedDetailsFragment) page.getParentFragment()).getBinder().tabLayout.getTabAt(tab).view);
        // requireView throws if the page has no view yet.
        return page.requireView();
    }

    /** Scrolls the page with a finger until the view lies inside the window. */
    static void scrollTo(View page, View view) {
        // At most five upward swipes of 150; the assertion after the loop fails if the view is
        // still outside the window.
        for (int swipes = 0; swipes < 5 && !SignedInParent.inWindow(view); swipes++) {
            SignedInParent.swipe(page, 0, -150);
        }
        assertTrue("inside the window: " + view, SignedInParent.inWindow(view));
    }

    @Test
    public void timelineShowsTheChosenDaysEventsAndAnEmptyDay() throws Exception {
        TimelineFragment today = timeline(false);
        // The tab is opened only after today's list holds an event at the boarding stop.
        waitFor("today's boarding", () -> events(today).stream().anyMatch(e -> e.endsWith("Ejipura Signal")));
        View page = openTab(today, 0);
        CalendarScreenBinding binder = (CalendarScreenBinding) today.getBinder();
        assertEquals(View.VISIBLE, binder.calendarView.getVisibility());

        // Yesterday is in the stand-in data: Arjun's four events of that day.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Choosing the previous day must replace the list with four events, the first of which
        // starts with that day in dd-MM-yyyy form.
        choose(binder.calendarView, yesterday);
        waitFor("yesterday", () -> events(today).size() == 4
                && events(today).get(0).startsWith(yesterday.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        // Four child views means all four rows were laid out; the fourth must then be brought into
        // the window by scrolling.
        waitFor("the four entries", () -> binder.recyclerView.getChildCount() == 4);
        scrollTo(page, binder.recyclerView.getChildAt(3));

        // Two days back has no events, which must make the empty layout visible.
        choose(binder.calendarView, yesterday.minusDays(1));
        waitFor("the empty day", () -> binder.emptyLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyShowsTodaysEventsWithoutCalendar() throws Exception {
        TimelineFragment history = timeline(true);
        waitFor("today's boarding", () -> events(history).stream().anyMatch(e -> e.endsWith("Ejipura Signal")));
        // Only the dated timeline shows the calendar; the history tab hides it.
        assertEquals(View.GONE, ((CalendarScreenBinding) history.getBinder()).calendarView.getVisibility());
    }

    @Test
    public void contactShowsBusConductorAndSchoolAndDialsThem() throws Exception {
        waitFor("Arjun's contact tab", () -> arjuns(ContactFragment.class).size() == 1);
        ContactFragment contact = arjuns(ContactFragment.class).get(0);
        // The contact data loads asynchronously, so the texts are read only after the vehicle
        // registration appears among them.
        waitFor("the contact", () -> SignedInParent.texts(contact.getView()).contains("KA-01-F-1234"));
        List<String> shown = SignedInParent.texts(contact.getView());
        assertEquals(shown.toString(), true, shown.contains("Ravi Kumar"));

        // Opens tab index 1 of the sheet before scrolling to the call icons.
        View page = openTab(contact, 1);
        scrollTo(page, contact.getBinding().callIconView);
        SignedInParent.tap(contact.getBinding().callIconView);
        // getNextStartedActivity returns the next intent the activity started, which must be a
        // dial action with the conductor's tel: URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 98000 00001", dial.getData().toString());
        scrollTo(page, contact.getBinding().profileIconView);
        SignedInParent.tap(contact.getBinding().profileIconView);
        // The school number is taken from the contact view model's loaded details rather than
        // written into the test.
        assertEquals("tel:" + ContactFragment.viewModelOf(contact).getContactDetails().getValue().getSchoolContact(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void stopsListShowsTheRouteInOrderAndCallsTheConductor() throws Exception {
        waitFor("Arjun's contact tab", () -> arjuns(ContactFragment.class).size() == 1);
        ContactFragment contact = arjuns(ContactFragment.class).get(0);
        waitFor("the contact", () -> contact.getViewModel().getContactDetails().getValue() != null);
        // Calls openContact with the loaded details instead of tapping, which must navigate to the
        // stops destination.
        map.getViewModel().openContact(contact.getViewModel().getContactDetails().getValue());
        waitFor("the stops screen", () -> nav(activity).getCurrentDestination().getId() == R.id.stopsDetailsFragment);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // The destination changes before the fragment becomes the host's primary one, so both
        // conditions are awaited in turn.
        waitFor("the stops page", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StopsDetailsFragment);
        StopsDetailsFragment stops = (StopsDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor("the stops", () -> stops.getAdapter().items != null && stops.getAdapter().items.size() == 4);

        List<String> route = new ArrayList<>();
        // Each stop is flattened into name, location, status and isStudent joined by spaces, so
        // the whole route is checked in one list comparison.
        for (Object item : stops.getAdapter().items) {
            StopItem stop = (StopItem) item;
            route.add(stop.getStopName() + " " + stop.getLocationName() + " " + stop.getStatus() + " " + stop.getIsStudent());
        }
        // At 07:35 the bus has passed Koramangala and Ejipura (Arjun's stop), not the others.
        assertEquals(List.of("Stop 1 Koramangala 5th Block 1 0", "Stop 2 Ejipura Signal 1 1",
                "Stop 3 Richmond Circle 0 0", "Stop 4 Lalbagh West Gate 0 0"), route);
        waitFor("the bus and conductor", () -> SignedInParent.texts(stops.getView()).containsAll(List.of("Bus 7", "Ravi Kumar")));

        // A click on the binder's imageView must start a dial intent with the same conductor
        // number.
        stops.getBinder().imageView.performClick();
        assertEquals("tel:+91 98000 00001", shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
