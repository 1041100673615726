package com.ixvitia.parent;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitia.parent.ui.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import app.api.StandInServer;

/**
 * The app's start, not a test of it (its name keeps it out of `mvn test`): starts the stand-in server of
 * stubs/server, launches MainActivity the way the launcher does, lets the main looper run for
 * -Dstart.seconds (default 5), signs in with -Dstart.mobile if given (the code is read from the server's log), prints the screen's visible texts and saves it as target/start.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandInServer.start());
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(Long.getLong("start.seconds", 5));
        String mobile = System.getProperty("start.mobile");
        if (mobile != null) {
            // signs in on the login screen as a parent does: the number, then the code the server sent
            ((TextView) activity.findViewById(com.digitaleye.parentapp.R.id.txtPhoneNumber)).setText(mobile);
            activity.findViewById(com.digitaleye.parentapp.R.id.buttonLogin).performClick();
            run(3);
            ((TextView) activity.findViewById(com.digitaleye.parentapp.R.id.pin_view)).setText(StandInServer.otpFor(mobile));
            activity.findViewById(com.digitaleye.parentapp.R.id.buttonLogin).performClick();
            run(5);
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        androidx.navigation.NavDestination screen = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.digitaleye.parentapp.R.id.host_fragment)).getNavController().getCurrentDestination();
        System.out.println("screen: " + (screen != null ? activity.getResources().getResourceEntryName(screen.getId()) : null));
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen saved: " + out.getAbsolutePath());
    }

    /** The app's clock and the server's answers (real HTTP on other threads) advance together. */
    private static void run(long seconds) throws InterruptedException {
        for (long tick = 0; tick < seconds * 10; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
