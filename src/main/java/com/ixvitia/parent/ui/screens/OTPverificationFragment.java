/*
 * An OTP entry screen whose navigation arguments are read lazily through NavArgsLazy and
 * ArgumentsLookup. On creation it passes the phone number and country code to the view model and
 * registers itself as the model's view and timer callback. It then fills the greeting and email
 * note, sizes the PIN field from the session's PIN config, and wires up resend, verify and error
 * display. startTimer, called through the timer callback, shows and runs the counter view. When
 * the count ends it disables the counter, allows resending and runs the optional completion
 * callback.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import widget.dialog.BaseFragment;
import com.digitaleye.parentapp.R;
import app.session.SessionManager;
import app.databinding2.PinVerificationBase;
import com.ixvitia.parent.ui.customviews.CounterView;
import com.ixvitia.parent.ui.customviews.PinEditText;
import app.auth.OtpViewModel;
import app.parent.nav.OtpVerificationFragmentArgs;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class OTPverificationFragment extends BaseFragment<PinVerificationBase, OtpViewModel> implements OtpViewModel.TimerCallback {
    public HashMap viewCache;
    /**
     * Built on the first getValue from the arguments bundle. ArgumentsLookup throws if the
     * fragment has none.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OtpVerificationFragmentArgs.class), new ArgumentsLookup(this));

    public static final OtpViewModel viewModelOf(OTPverificationFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otpverification;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public Class<OtpViewModel> getViewModelClass() {
        return OtpViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getArgs is called for each field, but the lazy holder builds the args object only once.
        getViewModel().setPhoneNumber(getArgs().phoneNumber);
        getViewModel().setCountryCode(getArgs().countryCode);
        getViewModel().attachView(this);
        getViewModel().setTimer(this);
        TextView textView = getBinder().textView2;
        textView.setText(getString(R.string.hello, new Object[]{getArgs().parentName}));
        CharSequence email = getArgs().email;
        // The title is replaced only for a non-blank email; otherwise the layout's own title
        // stays.
        if (!(email == null || StringsKt.isBlank(email))) {
            TextView textView2 = getBinder().title;
            textView2.setText(getString(R.string.send_otp_email, new Object[]{getArgs().email}));
        }
        getBinder().setViewModel(getViewModel());
        getBinder().pinEdittext.reset();
        PinEditText pinEditText = getBinder().pinEdittext;
        Integer maxLength = SessionManager.Companion.getInstance().pinConfig.getMaxLength();
        // With no max length configured, the NullPointerException below fires and none of the
        // listeners or the error observer are attached.
        if (maxLength != null) {
            pinEditText.setMaxLength(maxLength.intValue());
            getBinder().executePendingBindings();
            // Mode 0 resends the code.
            getBinder().text.setOnClickListener(new OTPClickListener(0, this));
            getBinder().pinEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // The Enter key or the done action verifies directly. Returning false leaves
                    // the event to the editor's default handling.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        OTPverificationFragment.viewModelOf(OTPverificationFragment.this).verifyOtp();
                    }
                    return false;
                }
            });
            // Mode 1 verifies and then hides the keyboard.
            getBinder().buttonLogin.setOnClickListener(new OTPClickListener(1, this));
            getViewModel().getErrorMessage().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    String message = (String) o;
                    EditText pinView = OTPverificationFragment.this.getBinder().pinEdittext;
                    // The message goes to the standard EditText error, then the PIN field's
                    // boolean overload sets its error state.
                    pinView.setError(message);
                    OTPverificationFragment.this.getBinder().pinEdittext.setError(true);
                }
            });
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = getBinder().loader;
        progressBar.setVisibility(View.GONE);
        Button button = getBinder().buttonLogin;
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void showLoading(String str) {
        // The message is ignored, and only the loader and button visibility change.
        ProgressBar progressBar = getBinder().loader;
        progressBar.setVisibility(View.VISIBLE);
        Button button = getBinder().buttonLogin;
        button.setVisibility(View.GONE);
    }

    @Override
    public void startTimer(long j, final Function0<Unit> function0) {
        getBinder().setCounterEnabled(Boolean.TRUE);
        getBinder().setTimer(Float.valueOf((float) j));
        // executePendingBindings applies these bound values at once, instead of at the next frame,
        // before startCountdown runs.
        getBinder().executePendingBindings();
        getBinder().counter.startCountdown(new CounterView.CounterCallBack() {
            @Override
            public void onFinish() {
                OTPverificationFragment.this.getBinder().setCounterEnabled(Boolean.valueOf(false));
                // The counter is turned off and canResend becomes true before the completion
                // callback runs, so the callback sees resending already allowed.
                OTPverificationFragment.viewModelOf(OTPverificationFragment.this).getCanResend().setValue(Boolean.valueOf(true));
                OTPverificationFragment.this.getBinder().executePendingBindings();
                if (function0 != null) {
                    function0.invoke();
                }
            }

            // Ticks need no handling here, since the counter view updates its own text.
            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final OtpVerificationFragmentArgs getArgs() {
        NavArgsLazy args = this.args;
        return (OtpVerificationFragmentArgs) args.getValue();
    }
}
