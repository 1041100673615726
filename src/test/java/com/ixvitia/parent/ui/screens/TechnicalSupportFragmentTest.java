/*
 * A Robolectric test of the technical support form opened from the drawer. It submits an empty
 * form and then a filled one, reads each resulting dialog's message, checks the server log for the
 * sent text, feeds the form's callback a successful reply that has no content, and taps the
 * address label to check the mail intent. Choreographer frames are paused from the start, and
 * ShadowDialog.reset runs between steps so that each await sees only the dialog the latest step
 * produced.
 */
package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.DefaultResponce;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import app.databinding2.EmailFormBinding;

/** Job "Technical support": an empty form is refused, a filled one reaches the server; the address opens a mail. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalSupportFragmentTest {
    @Test
    public void refusesAnEmptyMessageAndSendsAFilledOne() throws Exception {
        ShadowChoreographer.setPaused(true);
        ServerState.latestVersion("17", "optional");
        ServerState.signIn("9876543210");
        MainActivity activity = ServerState.startApp(R.id.dashBoardFragment);
        TechnicalSupportFragment support = ServerState.openFromDrawer(activity, R.id.technical_support, TechnicalSupportFragment.class);
        EmailFormBinding form = support.getBinder();
        // Forgets dialogs shown while the screen opened, so the first await cannot match one of
        // them.
        ShadowDialog.reset();

        form.submitButton.performClick();
        // The empty submit must produce a dialog whose message contains the empty-field error.
        ServerState.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("This field cannot be empty"));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        form.emailInput.setText("Bus late");
        form.messageInput.setText("The bus came 20 minutes late today");
        form.submitButton.performClick();
        ServerState.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("Message sent"));
        // The server logs each message it receives; the expected line names the signed-in parent
        // and joins subject and message with " / ".
        assertTrue(Files.readString(Path.of("target", "stand-in-server.log"))
                .contains("Support message from Anita Rao: Bus late / The bus came 20 minutes late today"));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        // a reply that carries no words of its own is still confirmed
        support.getModel().callback.onSuccess(retrofit2.Response.success(new DefaultResponce<String>()));
        ServerState.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        form.emailLabel.performClick();
        // The click's work runs on the main looper, so 100 ms are idled before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().startsWith("mailto:support@busapp.example?subject=Parent App - "));
    }

    /**
     * Reads the text of the dialog's standard android.R.id.message view; throws if the dialog has
     * no such view.
     */
    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
