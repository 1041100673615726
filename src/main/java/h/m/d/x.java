package h.m.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Short name of androidx.fragment.app.FragmentStatePagerAdapter: b(position) is getItem, a() is
 * getCount, a(position) is getPageTitle.
 */
public abstract class x extends FragmentStatePagerAdapter {
    public x(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment b(int position);

    public abstract int a();

    public CharSequence a(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        return b(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
