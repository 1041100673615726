/*
 * Supplies one StudentCarouselFragment per student for a pager, each built by the fragment's
 * factory from the StudentData at that position. students is public and not final, so it can be
 * replaced after construction. getCount reads it on every call and returns 0 when it is null.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import app.parent.nav.StudentCarouselFragment;

import com.ixvitia.parent.models.StudentData;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StudentPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<StudentData> students;

    @Override
    public Fragment getItem(int position) {

        StudentCarouselFragment.StudentCarouselFactory studentCarouselFactory = StudentCarouselFragment.factory;
        ArrayList<StudentData> list = students;
        // Unlike getCount, this method throws on a null list. With getCount reporting 0 in that
        // case, the pager has no position to ask for.
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        StudentData data = list.get(position);
        // A null entry at this position throws here before it reaches the factory.
        Intrinsics.checkExpressionValueIsNotNull(data, "list!![position]");
        return studentCarouselFactory.newInstance(data);
    }

    @Override
    public int getCount() {
        ArrayList<StudentData> list = students;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public StudentPagerAdapter(FragmentManager fm, ArrayList<StudentData> list) {
        super(checkManager(fm));
        students = list;
    }

    private static FragmentManager checkManager(FragmentManager fm) {
        if (fm == null) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            throw null;
        }
        return fm;
    }
}
