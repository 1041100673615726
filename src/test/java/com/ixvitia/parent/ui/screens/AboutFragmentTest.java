/*
 * Starts the app while the server offers optional version 18 and checks the dismissable offer,
 * whose positive button is Remind me later. It then opens About from the drawer, which shows the
 * app name, the version and, once the server's answer arrives, the update line. Clicking that line
 * must start a view intent for the app's store page. Frames are paused, so ServerState.await and
 * manual idling drive the looper.
 */
package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.digitaleye.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.databinding2.UserInfoBinding;

/** Job "About": with an optional update on the server the start offers it, and About shows the version and the update line. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Test
    public void showsNameVersionAndTheUpdateLineThatOpensTheStore() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Version 18 marked optional: an offer appears but can be put off.
        ServerState.latestVersion("18", "optional");
        MainActivity activity = ServerState.startApp(R.id.loginFragment);
        ServerState.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remind me later", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Update now", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button is Remind me later, so this closes the offer and the app stays open.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AboutFragment about = ServerState.openFromDrawer(activity, R.id.about, AboutFragment.class);
        UserInfoBinding binding = about.getBinder();
        assertEquals("Parent App", ((TextView) about.getView().findViewById(R.id.app_name)).getText().toString());
        assertEquals("1.0.0", binding.versionText.getText().toString());
        // The update line becomes visible only after the version answer reaches About, so this
        // waits instead of asserting at once.
        ServerState.await(() -> binding.nameText.getVisibility() == View.VISIBLE);

        binding.nameText.performClick();
        // With frames paused, the click's message runs only when the clock moves, so 100 ms pass
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }
}
