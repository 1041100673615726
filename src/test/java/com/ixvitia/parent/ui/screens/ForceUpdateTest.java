/*
 * Starts the app twice against the server's version answer. With 18 marked major, a non-cancelable
 * dialog offers Exit or the store, and the positive button starts an ACTION_VIEW intent for the
 * store page. With 17, a fresh start must show no dialog. Showing no dialog is also the state
 * before the answer arrives, so the test first waits until the server log records one more
 * /api/app_version request, then settles.
 */
package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Path;

/** Job "Update check": at start a newer major version on the server asks to update or exit; the same version asks nothing. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {
    @Test
    public void newerMajorVersionAsksUpdateOrExitAndSameVersionAsksNothing() throws Exception {
        ShadowChoreographer.setPaused(true);
        ServerState.latestVersion("18", "major");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerState.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Not cancelable, so back or a tap outside cannot skip a required update.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Frames run only as the clock moves; the click's message waits for the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());

        ServerState.latestVersion("17", "major");
        // Clears the dialog record, so any dialog found afterwards can only come from the second
        // start.
        ShadowDialog.reset();
        Path log = Path.of("target", "stand-in-server.log");
        // The number of version requests before the second start. Waiting for it to grow proves
        // that start's check has reached the server.
        long checks = lines(log);
        Robolectric.buildActivity(MainActivity.class).setup();
        ServerState.await(() -> lines(log) > checks);
        // The request has been logged, but its answer may not have reached the app yet, so the
        // looper settles before no dialog is asserted.
        ServerState.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Counts the log lines that mention /api/app_version. A read error is rethrown unchecked, so
     * this can be called inside the await lambda.
     */
    private static long lines(Path log) {
        try {
            return Files.readAllLines(log).stream().filter(l -> l.contains("/api/app_version")).count();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
