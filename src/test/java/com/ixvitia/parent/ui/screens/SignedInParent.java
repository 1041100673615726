package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.ParentInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.StandInServer;
import app.session.SessionManager;

/** Test helpers: a parent signed in on the stand-in server (session store + token), and waiting on the app. */
final class SignedInParent {
    static final String MOBILE = "9876543210";

    /** Logs Anita Rao (P1) in on the stand-in server and keeps her token in the session store, as the OTP screen does. */
    static void signIn() throws Exception {
        String base = StandInServer.start();
        post(base + "login", "{\"mobile\":\"" + MOBILE + "\",\"country_code\":\"+91\"}");
        String reply = post(base + "verify_otp", "{\"mobile\":\"" + MOBILE + "\",\"otp\":\"" + StandInServer.otpFor(MOBILE) + "\"}");
        Matcher token = Pattern.compile("\"auth_token\"\\s*:\\s*\"([^\"]+)\"").matcher(reply);
        assertTrue(reply, token.find());
        ParentInfo info = new ParentInfo();
        info.setAuthToken(token.group(1));
        info.setParentId("P1");
        SessionManager.Companion.getInstance().setParentInfo(info);
    }

    static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        String token = SessionManager.Companion.getInstance().getParentInfo().getAuthToken();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Signs Anita in and starts the app with frames paused (a progress bar would otherwise animate without end). */
    static MainActivity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits until the dashboard lists the parent's two children and returns its list. */
    static RecyclerView dashboardList(MainActivity activity) throws InterruptedException {
        waitFor("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.dashBoardFragment
                && activity.findViewById(R.id.recyclerView) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("the children", () -> list.getChildCount() == 2);
        return list;
    }

    /** Runs the main looper (and the frames) until the condition holds; server answers come on OkHttp threads. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)).getNavController();
    }

    /** The texts of the shown TextViews under view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * A finger on the window: down on the view's centre, ten moves over (dx, dy), up; the MotionEvents go to
     * the window's root view. The view must be shown and its centre inside the window. Frames are drawn
     * before and after, as the screen does (scrolling views settle only while they are drawn).
     */
    static void swipe(View view, int dx, int dy) {
        View window = view.getRootView();
        frames(window, 30);
        Rect bounds = new Rect();
        assertTrue("shown: " + view, view.isShown() && view.getGlobalVisibleRect(bounds));
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        assertTrue("inside the window: " + bounds, x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            frames(window, 1);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * step / 10f, y + dy * step / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        frames(window, 60);
    }

    /** Runs the main looper for the given number of 16 ms frames, drawing the window in each. */
    static void frames(View window, int count) {
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < count; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new Canvas(screen));
        }
    }

    /** A finger's tap on the view (see swipe). */
    static void tap(View view) {
        swipe(view, 0, 0);
    }

    /** How many observers follow the LiveData (it keeps them in its private mObservers). */
    static int observers(LiveData<?> data) throws Exception {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    /** Whether the whole height of the view is shown inside the window (the visible rect is clipped to it). */
    static boolean inWindow(View view) {
        Rect bounds = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(bounds) && bounds.height() == view.getHeight();
    }
}
