package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Bottom sheet behavior for a sheet of pagers: its nested scrolling child is looked for in the page
 * each pager shows, not in the first page it meets (which may be off screen). The sheet is laid out
 * again on each page change (SheetPager.followPages), so the child follows the page now shown. In
 * the material package because findScrollingChild is package-private.
 */
public class PagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public PagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View findScrollingChild(View view) {
        if (!(view instanceof ViewPager)) {
            return super.findScrollingChild(view);
        }
        ViewPager pager = (ViewPager) view;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (Math.round((float) (page.getLeft() - pager.getPaddingLeft()) / (page.getWidth() + pager.getPageMargin()))
                    == pager.getCurrentItem()) {
                return findScrollingChild(page);
            }
        }
        return null;
    }
}
