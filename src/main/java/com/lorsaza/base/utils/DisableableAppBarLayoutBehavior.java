package com.lorsaza.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import m.n.c.Intrinsics;

/**
 * AppBarLayout behavior whose nested scrolling can be turned off at runtime through scrollEnabled.
 */
public final class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Defaults to true. When false, both onStartNestedScroll overloads return false, so the app
     * bar never takes part in a nested scroll.
     */
    public boolean scrollEnabled = true;

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }
        // A null attrs throws, so this behavior can only be built with a non-null AttributeSet.
        if (attrs == null) {
            Intrinsics.a("attrs");
            throw null;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // This overload ignores nestedScrollAxes and never consults the superclass. With
        // scrollEnabled true it accepts any axis.
        return canStartNestedScroll(coordinatorLayout, child, directTargetChild, target);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        if (parent == null) {
            Intrinsics.a("parent");
            throw null;
        }
        if (child == null) {
            Intrinsics.a("child");
            throw null;
        }
        if (directTargetChild == null) {
            Intrinsics.a("directTargetChild");
            throw null;
        }
        if (target == null) {
            Intrinsics.a("target");
            throw null;
        }

        // The check short-circuits, so the superclass is only asked when scrolling is enabled.
        return scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public boolean canStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target) {
        if (coordinatorLayout == null) {
            Intrinsics.a ("coordinatorLayout");
            throw null;
        }
        if (child == null) {
            Intrinsics.a ("child");
            throw null;
        }
        if (directTargetChild == null) {
            Intrinsics.a ("directTargetChild");
            throw null;
        }
        if (target == null) {
            Intrinsics.a ("target");
            throw null;
        }

        return scrollEnabled;
    }
}
