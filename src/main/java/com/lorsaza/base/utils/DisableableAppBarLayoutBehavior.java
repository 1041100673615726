/*
 * AppBarLayout behavior whose nested scrolling can be switched off through the public
 * scrollEnabled flag. When the flag is false, both start-of-nested-scroll callbacks answer false,
 * so the coordinator layout does not route the scroll to the app bar and the bar stays where it
 * is. The flag is read each time a scroll starts, so changing it affects the next gesture, not one
 * already under way.
 */
package com.lorsaza.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * True by default, so the behavior acts like the plain AppBarLayout.Behavior until something
     * sets it false.
     */
    public boolean scrollEnabled = true;

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Like context, attrs must be non-null; creating this behavior in code with null attrs
        // throws.
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            throw null;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // This overload, which has no scroll type, answers from the flag alone and does not
        // consult the superclass.
        return canStartNestedScroll(coordinatorLayout, child, directTargetChild, target);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        if (child == null) {
            Intrinsics.checkNotNullParameter(child, "child");
            throw null;
        }
        if (directTargetChild == null) {
            Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
            throw null;
        }
        if (target == null) {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        }

        // The flag is checked first, so when it is false the superclass is never asked and no
        // nested scroll starts.
        return scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public boolean canStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target) {
        if (coordinatorLayout == null) {
            Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
            throw null;
        }
        if (child == null) {
            Intrinsics.checkNotNullParameter(child, "child");
            throw null;
        }
        if (directTargetChild == null) {
            Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
            throw null;
        }
        if (target == null) {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        }

        // Returns only the flag; the arguments are null-checked but otherwise unused.
        return scrollEnabled;
    }
}
