/*
 * Drives the login screens through the real MainActivity and its navigation graph against the
 * server that StandInServer starts. Before each test, openLogin builds the activity with frames
 * paused and waits until the login fragment's view is ready. The helpers find views on the screen
 * currently on top, idle the main looper until a condition holds (at most 20 s), and find and
 * dismiss dialogs by message. Choosing a language recreates the activity, so chooseLanguage
 * rereads the activity and host fields that the other helpers use.
 */
package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.digitaleye.parentapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.api.StandInServer;
import app.databinding2.ContactFormBindingImpl;
import app.session.SessionManager;

/** Log-in jobs as a new parent runs them from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * A registered number. Unregistered numbers are used for the not-registered path and for
     * registration.
     */
    static final String MOBILE = "9876543210";

    /**
     * Kept so that after a recreation chooseLanguage can get the new activity from the same
     * controller.
     */
    ActivityController<MainActivity> app;
    MainActivity activity;
    NavHostFragment host;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void openLogin() throws InterruptedException {
        // With frames paused, layout and drawing happen only as the test advances the clock.
        ShadowChoreographer.setPaused(true);
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.id.loginFragment, destination());
        // The destination can already be the login fragment before its view and language button
        // exist, so this waits for those too.
        idleUntil(() -> screen() instanceof LoginFragment && view(R.id.change_language) != null);
    }

    int destination() {
        return host.getNavController().getCurrentDestination().getId();
    }

    Fragment screen() {
        // The host's primary navigation fragment is the screen currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A view of the screen on top (the one leaving may still be in the window). */
    <T extends View> T view(int id) {
        View root = screen().getView();
        // Returns null, rather than throwing, while the screen has no view yet, so idleUntil
        // conditions can poll it.
        return root == null ? null : root.findViewById(id);
    }

    /** Waits until a dialog with the message was shown, then closes it (the update prompt may show too). */
    void assertDialog(String message) throws InterruptedException {
        // Dialogs are matched by their exact message text, so an update prompt shown at the same
        // time is neither waited for nor dismissed.
        idleUntil(() -> dialogWith(message) != null);
        dialogWith(message).dismiss();
    }

    Dialog dialogWith(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            // isShowing leaves out dialogs that were shown earlier and already closed.
            if (dialog.isShowing() && text != null && message.equals(text.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    /** Runs the main looper (server answers arrive there) until done, for at most 20 s. */
    void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            // Fails as "timed out" once 20 s of wall time pass. Each round sleeps 10 ms so answers
            // from the HTTP threads can arrive, then advances the looper 50 ms to deliver them.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    void countriesLoaded() throws InterruptedException {
        // The country list has loaded once the view model selects +91. Tests that send a code wait
        // for this, so the request carries the country code.
        idleUntil(() -> "+91".equals(LoginFragment.viewModelOf((LoginFragment) screen()).getSelectedCountryCode().getValue()));
    }

    /**
     * The answer arrives later, so each caller waits for an error, a dialog or a new screen
     * afterwards.
     */
    void sendCode(String phone) {
        ((EditText) view(R.id.txtPhoneNumber)).setText(phone);
        view(R.id.buttonLogin).performClick();
    }

    @Test
    public void countryCodesFillTheSpinner() throws Exception {
        countriesLoaded();
        Spinner spinner = view(R.id.country_list);
        // All three countries the server returns appear in the spinner.
        assertEquals(3, spinner.getAdapter().getCount());
        // The app bar's loading layout covers the screen only while something loads.
        assertFalse(activity.findViewById(R.id.progressBar).isShown());
    }

    @Test
    public void sendCodeChecksTheNumberAndOpensTheCodeScreen() throws Exception {
        countriesLoaded();
        EditText phone = view(R.id.txtPhoneNumber);
        sendCode("");
        idleUntil(() -> phone.getError() != null);
        assertEquals(activity.getString(R.string.enter_phn), phone.getError().toString());
        // Five digits are rejected as an incorrect number. String.valueOf lets the comparison run
        // while the error is still null.
        sendCode("12345");
        idleUntil(() -> activity.getString(R.string.incorrect_phone_number).equals(String.valueOf(phone.getError())));
        // A well-formed but unregistered number reaches the server, and the answer comes as a
        // dialog.
        sendCode("5550001111");
        assertDialog("This mobile number is not registered");

        sendCode(MOBILE);
        idleUntil(() -> screen() instanceof OTPverificationFragment && view(R.id.textView2) != null);
        OTPverificationFragment otp = (OTPverificationFragment) screen();
        assertEquals("Anita Rao", otp.getArgs().parentName);
        // phoneNumber carries the country code joined to the number, while countryCode is passed
        // on by itself.
        assertEquals("+91" + MOBILE, otp.getArgs().phoneNumber);
        assertEquals("+91", otp.getArgs().countryCode);
        assertNotNull(otp.getArgs().email);

        // back on the login screen, only its new view follows the country list
        activity.onBackPressed();
        idleUntil(() -> screen() instanceof LoginFragment && view(R.id.change_language) != null);
        // observers counts the LiveData's observers, so a count of two would mean the destroyed
        // view still receives country updates.
        assertEquals(1, SignedInParent.observers(LoginFragment.viewModelOf((LoginFragment) screen()).getCountryList()));
    }

    @Test
    public void rightCodeReachesTheDashboardWithTheSessionStored() throws Exception {
        countriesLoaded();
        sendCode(MOBILE);
        idleUntil(() -> screen() instanceof OTPverificationFragment && view(R.id.textView2) != null);
        TextView greeting = view(R.id.textView2);
        assertTrue(greeting.getText().toString().contains("Anita Rao"));
        EditText pin = view(R.id.pin_view);
        InputFilter.LengthFilter length = (InputFilter.LengthFilter) pin.getFilters()[0];
        // The code field's first filter caps input at 6 characters.
        assertEquals(6, length.getMax());

        TextView resend = view(R.id.resend_otp);
        assertFalse(resend.isEnabled());
        // Resend starts disabled. After 31 s of looper time it must be enabled, and a click must
        // disable it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        resend.performClick();
        idleUntil(() -> !resend.isEnabled());

        String code = StandInServer.otpFor(MOBILE);
        // Changes only the first digit, 1 becoming 2 and any other digit becoming 1, so the code
        // keeps its length. For example 482913 becomes 182913.
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        pin.setText(wrong);
        view(R.id.buttonLogin).performClick();
        assertDialog("Invalid OTP");

        pin.setText(code);
        view(R.id.buttonLogin).performClick();
        // The right code must reach the dashboard and leave P1 and its auth token in the session.
        idleUntil(() -> destination() == R.id.dashBoardFragment);
        assertNotNull(SessionManager.getInstance().getParentInfo().getAuthToken());
        assertEquals("P1", SessionManager.getInstance().getParentInfo().getParentId());
    }

    @Test
    public void registrationReachesTheServer() throws Exception {
        view(R.id.regiterUserText).performClick();
        idleUntil(() -> screen() instanceof RegisterFragment && screen().getView() != null);
        ContactFormBindingImpl form = (ContactFormBindingImpl) ((RegisterFragment) screen()).getBinding();
        form.submitButton.performClick();
        // An empty form is refused with the empty-field dialog.
        assertDialog(activity.getString(R.string.field_canot_be_empty));

        form.nameInput.setText("Leela Das");
        form.phoneInput.setText("5550002222");
        form.emailInput.setText("leela@example.com");
        form.schoolInput.setText("Green Valley School");
        form.studentInput.setText("Ria Das");
        form.submitButton.performClick();
        assertDialog("Registration received");
        // The server logs the registration's form fields, so its log shows whether the entered
        // phone number and email were sent.
        String log = Files.readString(Path.of("target", "stand-in-server.log"));
        assertTrue(log.contains("mobile_number=5550002222") && log.contains("email=leela@example.com"));
    }

    @Test
    public void chosenLanguageIsAppliedAtOnceAndHoldsAfterRestart() throws Exception {
        // Switching language changes the default locale, so it is restored in finally for the
        // tests that follow.
        Locale before = Locale.getDefault();
        try {
            assertEquals("Login", ((TextView) view(R.id.buttonLogin)).getText().toString());
            // Position 1 stores "ar". The login label must then change and the layout turn
            // right-to-left at once.
            chooseLanguage(1);
            assertEquals("ar", SessionManager.getInstance().getLanguage());
            TextView login = view(R.id.buttonLogin);
            assertTrue(login.isShown());
            assertEquals("تسجيل الدخول", login.getText().toString());
            assertEquals(View.LAYOUT_DIRECTION_RTL, login.getLayoutDirection());

            // A new activity built by openLogin acts as a restart, and the stored language must
            // still apply.
            openLogin();
            assertEquals("تسجيل الدخول", ((TextView) view(R.id.buttonLogin)).getText().toString());

            chooseLanguage(0);
            assertEquals("Login", ((TextView) view(R.id.buttonLogin)).getText().toString());
            assertEquals(View.LAYOUT_DIRECTION_LTR, ((View) view(R.id.buttonLogin)).getLayoutDirection());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Change language, then the language at position; the running screen is recreated in it. */
    void chooseLanguage(int position) throws InterruptedException {
        // Kept to tell the recreated screen's view from the old one.
        View previous = screen().getView();
        view(R.id.change_language).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // recreation needs frames to lay the new window out
        ShadowChoreographer.setPaused(false);
        // The position is passed as both the position and the item id.
        dialog.getListView().performItemClick(null, position, position);
        MainActivity old = activity;
        idleUntil(() -> old.isDestroyed());
        ShadowChoreographer.setPaused(true);
        // After the recreation the controller holds the new activity, so activity and host are
        // reread before any other helper uses them.
        activity = app.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // Waits until the login screen has a view other than the one held before the switch, so
        // the checks read the recreated screen.
        idleUntil(() -> screen() instanceof LoginFragment && screen().getView() != previous && view(R.id.buttonLogin) != null);
    }
}
