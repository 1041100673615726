/*
 * Pages through students, one StudentTabedDetailsFragment per entry, each built by the fragment's
 * factory from that entry's StudentData. A null list gives zero pages.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.ui.screens.StudentTabedDetailsFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StudentDetailsPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<StudentData> students;


    @Override
    public int getCount() {
        // Zero pages for a null list, so the pager requests no items.
        return students != null ? students.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        StudentTabedDetailsFragment.Factory factory = StudentTabedDetailsFragment.factory;
        ArrayList<StudentData> list = this.students;
        // A null list would pass null to the factory. A position past the end of the list throws
        // from get.
        return factory.newInstance(list != null ? list.get(position) : null);
    }

    public StudentDetailsPagerAdapter(FragmentManager fm, ArrayList<StudentData> list) {
        super(checkManager(fm));
        this.students = list;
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
