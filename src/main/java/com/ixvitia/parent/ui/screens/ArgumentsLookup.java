/*
 * A lazy supplier of a fragment's arguments bundle, which the OTP verification screen passes to
 * NavArgsLazy. invoke returns the bundle, or throws IllegalStateException naming the fragment when
 * it has none.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
