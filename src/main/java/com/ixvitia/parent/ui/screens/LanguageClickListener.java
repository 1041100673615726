package com.ixvitia.parent.ui.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.session.SessionManager;

/**
 * "Change language" on the login screen: offers the languages and stores the chosen one's code in the
 * session; the running activity is recreated, so MainActivity applies it through LocaleHelper at once.
 */
public final class LanguageClickListener implements View.OnClickListener {
    /** The language codes, in the order of the names offered. */
    public static final String[] CODES = {"en", "ar"};

    public final CharSequence[] languages;

    public LanguageClickListener(CharSequence[] languages) {
        this.languages = languages;
    }

    @Override
    public final void onClick(final View view) {
        new MaterialAlertDialogBuilder(view.getContext())
                .setItems(languages, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SessionManager.getInstance().setLanguage(CODES[which]);
                        ((Activity) view.getContext()).recreate();
                    }
                })
                .show();
    }
}
