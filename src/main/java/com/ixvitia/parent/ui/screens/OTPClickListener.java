/*
 * A click handler for the OTP screen that acts by mode. Mode 0 asks the view model to resend the
 * code, 1 verifies it and then hides the keyboard, and any other value throws
 * NullPointerException.
 */
package com.ixvitia.parent.ui.screens;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class OTPClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast to OTPverificationFragment on each click, so any other type fails
     * with ClassCastException.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            OTPverificationFragment.viewModelOf((OTPverificationFragment) this.fragment).verifyOtp();
            Activity activity = ((OTPverificationFragment) this.fragment).getActivity();
            Object systemService = activity != null ? activity.getSystemService("input_method") : null;
            if (systemService != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                View rootView = ((OTPverificationFragment) this.fragment).getView();
                inputMethodManager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, 0);
                return;
            }
            // If there is no activity or no input service, this throws NullPointerException after
            // verifyOtp has already run.
            Intrinsics.throwNpe();
            throw null;
        }
        OTPverificationFragment.viewModelOf((OTPverificationFragment) this.fragment).resendOtp();
    }

    public OTPClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
