/*
 * Abstract binding for a sheet that shows student details in a ViewPager inside a container. It
 * keeps the container and the pager, does not store the toolbar view it is given, and exposes a
 * bindable adapter field for subclasses to apply.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StudentPagerAdapter;

public abstract class StudentDetailsSheetBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ViewPager studentDetailPager;
    @Bindable
    public StudentPagerAdapter pagerAdapter;

    public StudentDetailsSheetBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ViewPager studentDetailPager, FrameLayout toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.studentDetailPager = studentDetailPager;
    }

}
