package com.lorsaza.base.utils;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A pager inside a bottom sheet. */
public final class SheetPager {
    private SheetPager() {
    }

    /**
     * On each page change the sheet is laid out again, so its behavior finds the nested scrolling
     * child of the page now shown.
     */
    public static void followPages(final ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (View v = pager; v.getParent() instanceof View; ) {
                    v = (View) v.getParent();
                    if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                            && ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
                        v.requestLayout();
                        return;
                    }
                }
            }
        });
    }
}
