/*
 * Abstract base for a student header with tabs. It keeps the name, title and subtitle texts, the
 * tab strip and the pager, but does not store the header ConstraintLayout it is passed. Subclasses
 * implement the setters, which record the pager adapter and the student record and then schedule a
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StudentTabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ixvitia.parent.models.StudentData;

public abstract class StudentTabsBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;
    /**
     * Pager adapter that the subclass sets on viewPager when its dirty bit is set.
     */
    public StudentTabPagerAdapter studentViewModel;
    /**
     * Source of the class line, the header text and the name.
     */
    public StudentData studentData;

    public StudentTabsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nameText, final ConstraintLayout constraintLayout, final TextView titleText, final TextView subtitleText, final TabLayout tabLayout, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTitle(String title);

    public abstract void setStudentViewModel(StudentTabPagerAdapter studentViewModel);

    public abstract void setStudentData(StudentData studentData);
}
