package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.ParentInfo;

import org.robolectric.Robolectric;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.StandInServer;
import app.session.SessionManager;

/** Test helpers: the stand-in server's state through its HTTP API, a signed-in session, waiting on the main looper. */
final class ServerState {
    private ServerState() {
    }

    static String post(String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandInServer.start() + path))
                .POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json").build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Publishes the parent app's latest Android version on the server. */
    static void latestVersion(String code, String type) throws Exception {
        post("admin/app_version", "{\"app_type\":\"parent\",\"os_type\":\"android\",\"version_code\":\"" + code
                + "\",\"version_name\":\"1.0." + code + "\",\"type\":\"" + type + "\"}");
    }

    /** Logs the parent with this mobile number in on the server and stores the session as the OTP screen does. */
    static void signIn(String mobile) throws Exception {
        post("login", "{\"mobile\":\"" + mobile + "\",\"country_code\":\"+91\"}");
        String answer = post("verify_otp", "{\"mobile\":\"" + mobile + "\",\"otp\":\"" + StandInServer.otpFor(mobile) + "\"}");
        Matcher token = Pattern.compile("\"auth_token\":\"(\\w+)\".*\"parent_id\":\"(\\w+)\"").matcher(answer);
        if (!token.find()) {
            fail("no token: " + answer);
        }
        ParentInfo info = new ParentInfo();
        info.setAuthToken(token.group(1));
        info.setParentId(token.group(2));
        SessionManager.getInstance().setParentInfo(info);
    }

    /** Runs the main looper (server answers are posted to it) until the condition holds, at most 20 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper for a while, for answers that should change nothing. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the app as the launcher does and waits for the first screen after the splash. */
    static MainActivity startApp(int firstScreen) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> current(activity) == firstScreen);
        return activity;
    }

    static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
    }

    static int current(MainActivity activity) {
        NavDestination destination = host(activity).getNavController().getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Taps a drawer item and waits for the screen it opens. */
    static <T extends Fragment> T openFromDrawer(MainActivity activity, int item, Class<T> screen) throws InterruptedException {
        activity.getNavigationView().getMenu().performIdentifierAction(item, 0);
        await(() -> shown(activity, screen) != null);
        return shown(activity, screen);
    }

    static <T extends Fragment> T shown(MainActivity activity, Class<T> screen) {
        for (Fragment fragment : host(activity).getChildFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && fragment.getView() != null) {
                return screen.cast(fragment);
            }
        }
        return null;
    }
}
