package com.ixvitia.parent.ui.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvitia.parent.App;

import app.session.SessionManager;

// Action 0 submits the support form, action 1 opens a mail to the support address
public final class SupportClickListener implements View.OnClickListener {
    /**
     * Action 0 submits the form and action 1 opens the mail link. Any other value reaches "throw
     * null", which throws NullPointerException.
     */
    public final int action;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // app_name and mail_subject are read from the app's own R. Example subject: app name, " - ", mail subject, then a trailing space, none of it
            // URL-encoded.
            emailIntent.setData(Uri.parse("mailto:" + SessionManager.Companion.getSession().user.getEmail() + "?subject="
                    + ((TechnicalSupportFragment) fragment).getString(com.digitaleye.parentapp.R.string.app_name) + " - "
                    + App.Companion.getInstance().getString(com.digitaleye.parentapp.R.string.mail_subject) + " "));
            ((TechnicalSupportFragment) fragment).startActivity(emailIntent);
            return;
        }
        TechnicalSupportFragment.modelOf((TechnicalSupportFragment) fragment).submit();
    }

    public SupportClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
