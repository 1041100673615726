/*
 * Turns a fragment into a no-argument function that returns its argument Bundle, for NavArgsLazy
 * to call when it builds the stop details args.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args
public final class StopsDetailsArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // Arguments are read on each invoke; a missing Bundle throws IllegalStateException instead
        // of handing null to the args parser.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public StopsDetailsArgsProvider(Fragment fragment) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }
}
