package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import app.api.StandInServer;

import com.digitaleye.parentapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Job "Start": the launcher activity opens on the splash screen, which leads a signed-out parent to log in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /** The login screen asks the server for countries; the app's one server client must point at the stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void startsOnSplashThenShowsLoginWhenSignedOut() {
        // Frames only as the clock is advanced: the splash progress bar animates without end.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        assertEquals(R.id.splashFragment, host.getNavController().getCurrentDestination().getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(R.id.loginFragment, host.getNavController().getCurrentDestination().getId());
    }
}
