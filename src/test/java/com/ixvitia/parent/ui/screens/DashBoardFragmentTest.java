/*
 * Starts as a signed-in parent through SignedInParent.start and checks the dashboard. The student
 * list shows both children and their school, and the empty-state layout is gone. The toolbar shows
 * the drawer icon and the bell, and the list sits fully below the toolbar. Tapping the first card
 * must navigate to the trip map, and waitFor polls until the navigation controller reports that
 * destination.
 */
package com.ixvitia.parent.ui.screens;

import static com.ixvitia.parent.ui.screens.SignedInParent.nav;
import static com.ixvitia.parent.ui.screens.SignedInParent.texts;
import static com.ixvitia.parent.ui.screens.SignedInParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.digitaleye.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.StudentListAdapter;

/** Job "Dashboard": a signed-in parent sees the children the server holds for her and opens one's trip map. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardFragmentTest {
    @Test
    public void listsTheParentsChildrenAndOpensTheTripMap() throws Exception {
        MainActivity activity = SignedInParent.start();

        RecyclerView list = SignedInParent.dashboardList(activity);
        List<String> shown = texts(list);
        // The shown texts are the failure message, so a failing run prints what the list actually
        // held.
        assertTrue(shown.toString(), shown.contains("Arjun Rao") && shown.contains("Meera Rao"));
        assertTrue(shown.toString(), shown.contains("Green Valley School"));
        assertEquals(View.GONE, activity.findViewById(R.id.emptylayout_dashboard).getVisibility());
        // the app bar with the drawer button and the bell, the list below it
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown() && toolbar.getNavigationIcon() != null && activity.findViewById(R.id.notification).isShown());
        int[] bar = new int[2], content = new int[2];
        toolbar.getLocationInWindow(bar);
        list.getLocationInWindow(content);
        // The list's top in window coordinates must be at or below the toolbar's bottom edge, so
        // the toolbar cannot cover the first row.
        assertTrue(content[1] >= bar[1] + toolbar.getHeight());

        ((StudentListAdapter.StudentHolder) list.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        waitFor("the trip map", () -> nav(activity).getCurrentDestination().getId() == R.id.mapWithStudentDeatilsFragment);
    }
}
