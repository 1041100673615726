/*
 * Abstract base for a layout with two ViewPagers in a ConstraintLayout. It holds the adapter for
 * each pager as a public variable, set through abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StudentDetailsPagerAdapter;
import app.adapter.StudentPagerAdapter;

public abstract class PagerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ViewPager leftPager;
    public final ViewPager rightPager;

    public StudentPagerAdapter leftAdapter;

    public StudentDetailsPagerAdapter rightAdapter;

    public abstract void setLeftAdapter(StudentPagerAdapter leftAdapter);

    public abstract void setRightAdapter(StudentDetailsPagerAdapter rightAdapter);

    public abstract void setPosition(Integer position);

    /**
     * Views are stored in argument order: the root layout, then the left pager, then the right
     * pager.
     */
    public PagerBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout, ViewPager leftPager,
            ViewPager rightPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.leftPager = leftPager;
        this.rightPager = rightPager;
    }
}
