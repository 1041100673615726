package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputFilter;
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
    static final String MOBILE = "9876543210";

    MainActivity activity;
    NavHostFragment host;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void openLogin() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.id.loginFragment, destination());
    }

    int destination() {
        return host.getNavController().getCurrentDestination().getId();
    }

    Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper (server answers arrive there) until done, for at most 20 s. */
    void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    String dialogMessage() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    void countriesLoaded() throws InterruptedException {
        idleUntil(() -> "+91".equals(LoginFragment.viewModelOf((LoginFragment) screen()).getSelectedCountryCode().getValue()));
    }

    void sendCode(String phone) {
        ((EditText) activity.findViewById(R.id.txtPhoneNumber)).setText(phone);
        activity.findViewById(R.id.buttonLogin).performClick();
    }

    @Test
    public void countryCodesFillTheSpinner() throws Exception {
        countriesLoaded();
        Spinner spinner = activity.findViewById(R.id.country_list);
        assertEquals(3, spinner.getAdapter().getCount());
    }

    @Test
    public void sendCodeChecksTheNumberAndOpensTheCodeScreen() throws Exception {
        countriesLoaded();
        EditText phone = activity.findViewById(R.id.txtPhoneNumber);
        sendCode("");
        idleUntil(() -> phone.getError() != null);
        assertEquals(activity.getString(R.string.enter_phn), phone.getError().toString());
        sendCode("12345");
        idleUntil(() -> activity.getString(R.string.incorrect_phone_number).equals(String.valueOf(phone.getError())));
        sendCode("5550001111");
        assertEquals("This mobile number is not registered", dialogMessage());

        sendCode(MOBILE);
        idleUntil(() -> destination() == R.id.OTPverificationFragment);
        OTPverificationFragment otp = (OTPverificationFragment) screen();
        assertEquals("Anita Rao", otp.getArgs().parentName);
        assertEquals("+91" + MOBILE, otp.getArgs().phoneNumber);
        assertEquals("+91", otp.getArgs().countryCode);
        assertNotNull(otp.getArgs().email);
    }

    @Test
    public void rightCodeReachesTheDashboardWithTheSessionStored() throws Exception {
        countriesLoaded();
        sendCode(MOBILE);
        idleUntil(() -> destination() == R.id.OTPverificationFragment);
        TextView greeting = activity.findViewById(R.id.textView2);
        assertTrue(greeting.getText().toString().contains("Anita Rao"));
        EditText pin = activity.findViewById(R.id.pin_view);
        InputFilter.LengthFilter length = (InputFilter.LengthFilter) pin.getFilters()[0];
        assertEquals(6, length.getMax());

        TextView resend = activity.findViewById(R.id.resend_otp);
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        resend.performClick();
        idleUntil(() -> !resend.isEnabled());

        String code = StandInServer.otpFor(MOBILE);
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        pin.setText(wrong);
        activity.findViewById(R.id.buttonLogin).performClick();
        assertEquals("Invalid OTP", dialogMessage());

        pin.setText(code);
        activity.findViewById(R.id.buttonLogin).performClick();
        idleUntil(() -> destination() == R.id.dashBoardFragment);
        assertNotNull(SessionManager.getInstance().getParentInfo().getAuthToken());
        assertEquals("P1", SessionManager.getInstance().getParentInfo().getParentId());
    }

    @Test
    public void registrationReachesTheServer() throws Exception {
        activity.findViewById(R.id.regiterUserText).performClick();
        idleUntil(() -> destination() == R.id.registerFragment);
        ContactFormBindingImpl form = (ContactFormBindingImpl) ((RegisterFragment) screen()).getBinding();
        form.submitButton.performClick();
        assertEquals(activity.getString(R.string.field_canot_be_empty), dialogMessage());

        form.nameInput.setText("Leela Das");
        form.phoneInput.setText("5550002222");
        form.emailInput.setText("leela@example.com");
        form.schoolInput.setText("Green Valley School");
        form.studentInput.setText("Ria Das");
        form.submitButton.performClick();
        assertEquals("Registration received", dialogMessage());
        String log = Files.readString(Path.of("target", "stand-in-server.log"));
        assertTrue(log.contains("mobile_number=5550002222") && log.contains("email=leela@example.com"));
    }

    @Test
    public void chosenLanguageHoldsAfterRestart() throws Exception {
        Locale before = Locale.getDefault();
        try {
            activity.findViewById(R.id.change_language).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, 1, 1);
            assertEquals("ar", SessionManager.getInstance().getLanguage());

            MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }
}
