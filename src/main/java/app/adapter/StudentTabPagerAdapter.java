/*
 * Gives one student three pages, all built for the same StudentData: a timeline with false as its
 * flag, a contact page, and a timeline with true. The page count is fixed at 3, and every page
 * title is null.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import app.parent.nav.ContactFragment;
import app.parent.nav.TimelineFragment;

import com.ixvitia.parent.models.StudentData;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StudentTabPagerAdapter extends FragmentStatePagerAdapter {

    public final StudentData student;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Positions 0 and 2 build the same timeline fragment and differ only in the
                // boolean passed to it.
                return TimelineFragment.factory.newInstance(student,false);
            case 1:
                return ContactFragment.factory.newInstance(student);
            case 2:
                return TimelineFragment.factory.newInstance(student,true);
            // Any position outside 0 to 2 falls back to the contact page. While getCount returns
            // 3, the pager does not request such a position.
            default:
                return ContactFragment.factory.newInstance(student);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public StudentTabPagerAdapter(StudentData student, FragmentManager fm) {
        super(checkManager(fm));
        this.student = student;

    }

    /**
     * Runs inside super(...), so a null manager throws before the base pager class receives it.
     */
    private static FragmentManager checkManager(FragmentManager fm) {
        if (fm == null) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            throw null;
        }
        return fm;
    }


}
