package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Job "Theme": Dark from the drawer's Change theme darkens the running screen, the next start keeps it, Light brings it back. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChooserTest {
    @Test
    public void darkIsAppliedAndKeptForTheNextStart() throws Exception {
        ShadowChoreographer.setPaused(true);
        ServerState.latestVersion("17", "optional");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        ServerState.await(() -> ServerState.current(activity) == R.id.loginFragment);
        assertTrue(Color.luminance(background(activity)) > 0.5);
        choose(activity, R.id.dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.isDestroyed());
        assertTrue(app.get().getResources().getBoolean(R.bool.is_dark_mode));
        assertTrue(Color.luminance(background(app.get())) < 0.1);
        assertEquals(R.id.loginFragment, ServerState.current(app.get()));

        // Next start: a new process begins with the default mode; the app applies the kept choice, and the
        // dark resources (is_dark_mode picks the dark map style) follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        MainActivity dark = app.get();
        choose(dark, R.id.light);
        assertTrue(dark.isDestroyed());
        assertTrue(Color.luminance(background(app.get())) > 0.5);
    }

    /** Picks a theme in the drawer's Change theme dialog; the running screen is recreated at once. */
    static void choose(MainActivity activity, int theme) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.change_theme, 0);
        ServerState.await(() -> activity.getSupportFragmentManager().findFragmentByTag("them") != null
                && activity.getSupportFragmentManager().findFragmentByTag("them").getView() != null);
        View chooser = activity.getSupportFragmentManager().findFragmentByTag("them").getView();
        ((RadioGroup) chooser.findViewById(R.id.radio_group)).check(theme);
        // recreation needs frames to lay the new window out
        ShadowChoreographer.setPaused(false);
        chooser.findViewById(R.id.positive_btn).performClick();
        ServerState.settle();
    }

    /** The window background the running screen's theme resolves. */
    static int background(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @After
    public void lightAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
