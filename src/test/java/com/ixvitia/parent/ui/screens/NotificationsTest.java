package com.ixvitia.parent.ui.screens;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.digitaleye.parentapp.R;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.NotificationData;
import com.ixvitia.parent.models.NotificationList;
import com.ixvitia.parent.models.ParentInfo;
import com.ixvitia.parent.services.NotificationService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.StandInServer;
import app.session.UserSession;

/** Notifications: the list, the bell's badge, push messages, the allow switch and logout, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The app's server client must point at this server before any activity is built; the
        // returned base URL is also what post prefixes to each path.
        StandInServer.start();
    }

    @Test
    public void listShowsTheServersNotificationsAndRefreshes() throws Exception {
        // Signing in before the activity starts is what lets startAtDashboard reach the dashboard,
        // since a signed-out start leads from the splash to login.
        String token = signIn("9876543210");
        MainActivity activity = startAtDashboard();
        Bundle data = new Bundle();
        data.putString("data", "Bus left school");
        // A push carrying only the "data" text posts exactly one system notification, counted just
        // below.
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());

        activity.findViewById(R.id.notification).performClick();
        NotificationListFragment list = (NotificationListFragment) screen(activity);
        // Both checks are needed: items stays null until the first answer, and the spinner still
        // runs while it is being applied.
        waitFor(() -> list.getAdapter().items != null && !list.getBinding().refresh.isRefreshing());

        // Asks the server for the same list with the same token, so the expected rows come from
        // the server rather than from fixed numbers.
        String answer = post("notifications", "{\"parent_id\":\"P1\"}", token);
        ArrayList<NotificationData> shown = list.getAdapter().items;
        assertEquals(count(answer, "\"title\""), shown.size());
        assertEquals(first(answer, "\"title\"\\s*:\\s*\"([^\"]*)\""), shown.get(0).getTitle());
        assertEquals("Welcome", shown.get(shown.size() - 1).getTitle());
        // Opening the list removed the notification posted above.
        assertEquals(0, shadowOf(manager).size());

        list.onRefresh();
        // onRefresh sets the spinner at once, before its server call returns.
        assertTrue(list.getBinding().refresh.isRefreshing());
        waitFor(() -> !list.getBinding().refresh.isRefreshing());
        assertEquals(count(answer, "\"title\""), list.getAdapter().items.size());

        // an answer that holds no list empties the list
        list.getPresenter().notificationCallback.onSuccess(retrofit2.Response.success(new DefaultResponce<NotificationList>()));
        // An answer without a list leaves an empty list, not null.
        assertEquals(0, list.getAdapter().items.size());
    }

    @Test
    public void badgeCountsBroadcastsAndClearsOnOpeningTheList() throws Exception {
        signIn("9876543210");
        MainActivity activity = startAtDashboard();
        TextView badge = activity.findViewById(R.id.notification_badge);
        // A hundred broadcasts push the count past what the badge prints, so it shows "99+"
        // instead of "100".
        for (int i = 0; i < 100; i++) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(activity.getString(R.string.notification_data))
                    .putExtra(activity.getString(R.string.customData), "{}"));
        }
        // Local broadcasts are delivered on the main looper, so it must run before the badge is
        // read.
        idle();
        assertEquals("99+", badge.getText().toString());

        View bell = activity.findViewById(R.id.notification);
        assertTrue(activity.findViewById(R.id.toolbar).isShown() && bell.isShown() && badge.isShown());
        bell.performClick();
        waitFor(() -> screen(activity) instanceof NotificationListFragment);
        assertEquals("0", badge.getText().toString());
    }

    @Test
    public void pushMessageShowsANotificationRaisesTheBadgeAndRefreshesTheOpenList() throws Exception {
        signIn("9876543210");
        MainActivity activity = startAtDashboard();
        activity.findViewById(R.id.notification).performClick();
        NotificationListFragment list = (NotificationListFragment) screen(activity);
        waitFor(() -> list.getAdapter().items != null && !list.getBinding().refresh.isRefreshing());
        // Baseline of list requests already logged, so a push-triggered reload shows up as a
        // higher count.
        int calls = serverCalls("notifications");

        Bundle data = new Bundle();
        data.putString("data", "Aarav reached school");
        data.putString("customData", "{\"student_id\":\"S1\",\"status\":\"1\"}");
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(data));
        idle();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // "android.text" is the key of Notification.EXTRA_TEXT, the body line of the posted
        // notification.
        assertEquals("Aarav reached school", String.valueOf(shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence("android.text")));
        assertEquals("1", ((TextView) activity.findViewById(R.id.notification_badge)).getText().toString());
        waitFor(() -> serverCalls("notifications") > calls && !list.getBinding().refresh.isRefreshing());
    }

    @Test
    public void allowSwitchReachesTheServerSurvivesARestartAndGoesBackOnFailure() throws Exception {
        // This parent's number is used by no other test here, so flipping its flag does not affect
        // their sign-ins.
        signIn("9123456780");
        MainActivity activity = startAtDashboard();
        Switch allow = (Switch) activity.getNavigationView().getMenu().findItem(R.id.allow_notifications).getActionView();
        // Flips whatever state the switch starts in, so the test does not depend on the server's
        // stored flag.
        boolean allowed = !allow.isChecked();
        allow.setChecked(allowed);
        waitFor(() -> !activity.getUpdateShowing());
        assertEquals(allowed, UserSession.getInstance().isNotificationsAllowed());
        // A fresh sign-in reports the flag as stored on the server; \b stops 1 from matching the
        // start of a longer number.
        assertTrue(signInAnswer("9123456780").matches("(?s).*\"notification_flag\"\\s*:\\s*" + (allowed ? 1 : 0) + "\\b.*"));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch again = (Switch) restarted.getNavigationView().getMenu().findItem(R.id.allow_notifications).getActionView();
        assertEquals(allowed, again.isChecked());

        // The server refuses the change (an unknown parent): the switch goes back and the error shows.
        ParentInfo wrong = UserSession.getInstance().getParentInfo();
        wrong.setParentId("P9");
        UserSession.getInstance().setParentInfo(wrong);
        again.setChecked(!allowed);
        waitFor(() -> !restarted.getUpdateShowing());
        // The refused change puts the switch back to the value saved before.
        assertEquals(allowed, again.isChecked());
        // Lets the error message be laid out before the view tree is searched.
        idle();
        assertTrue(shows(restarted.getWindow().getDecorView(), "No such parent"));
    }

    @Test
    public void logoutRevokesTheTokenClearsTheSessionAndShowsLogin() throws Exception {
        // Kept so that the old token can be tried again after logout.
        String token = signIn("9876543210");
        MainActivity activity = startAtDashboard();
        // Runs the drawer's logout item as a tap on it would.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.logout, 0);
        NavController nav = host(activity).getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);

        assertNull(UserSession.getInstance().getParentInfo().getAuthToken());
        assertNull(UserSession.getInstance().getParentInfo().getParentId());
        // The revoked token is refused with code 403 inside the answer body.
        assertTrue(post("notifications", "{}", token).matches("(?s).*\"code\"\\s*:\\s*403\\b.*"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in at the stand-in server and stores its answer in the session, as the OTP screen does. */
    static String signIn(String mobile) throws Exception {
        String answer = signInAnswer(mobile);
        ParentInfo info = new ParentInfo();
        info.setAuthToken(first(answer, "\"auth_token\"\\s*:\\s*\"(\\w+)\""));
        info.setParentId(first(answer, "\"parent_id\"\\s*:\\s*\"(\\w+)\""));
        // The flag is digits in the JSON, so it is parsed into an Integer for the session.
        info.setNotificationPermission(Integer.valueOf(first(answer, "\"notification_flag\"\\s*:\\s*(\\d+)")));
        UserSession.getInstance().setParentInfo(info);
        return info.getAuthToken();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly;
     * hidden views count as well.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String signInAnswer(String mobile) throws Exception {
        post("login", "{\"mobile\":\"" + mobile + "\",\"country_code\":\"+91\"}", null);
        return post("verify_otp", "{\"mobile\":\"" + mobile + "\",\"otp\":\"" + StandInServer.otpFor(mobile) + "\"}", null);
    }

    static MainActivity startAtDashboard() {
        // Frames only as the clock is advanced: progress bars animate without end.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = host(activity).getNavController();
        // Only a signed-in session ends on the dashboard.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.dashBoardFragment);
        return activity;
    }

    static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
    }

    static Object screen(MainActivity activity) {
        // Pending fragment transactions commit on the main looper, so it runs first; the result
        // may be null before any screen is set.
        idle();
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitFor(BooleanSupplier done) {
        // The deadline is checked before each step, so a condition that already holds returns
        // without running the looper.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Gives the threads that carry server answers time to post them to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static String post(String path, String json, String token) throws Exception {
        // start() returns the base URL, so each path is appended to it; the token, when given,
        // goes into Authorization as is.
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        connection.getOutputStream().write(json.getBytes(UTF_8));
        // getInputStream throws on HTTP error statuses, so tests read refusals such as 403 from
        // the body of an answer.
        return new String(connection.getInputStream().readAllBytes(), UTF_8);
    }

    static String first(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Fails with the pattern as the message when nothing matches, then returns the first group
        // of the first match.
        assertTrue(regex, matcher.find());
        return matcher.group(1);
    }

    static int count(String text, String part) {
        // The -1 limit keeps trailing empty parts, so a match at the end still counts: "a,b,"
        // split on "," gives three parts, so the count is 2; no match gives one part, so 0.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    static int serverCalls(String path) {
        try {
            // The trailing space ends the path, so "POST /api/notifications_read " is not counted
            // for "notifications".
            return count(Files.readString(Path.of("target", "stand-in-server.log")), "POST /api/" + path + " ");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
