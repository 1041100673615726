/*
 * Shows one student's details as tabs over a view pager, and fills a timeline adapter held by the
 * view model. onActivityCreated rebuilds the student from the JSON in the arguments, creates the
 * pager and timeline adapters, attaches observers for the student data and the timeline response,
 * and then sets the view model's date to now. A timeline response with code 200 and data replaces
 * the adapter's items with a sorted copy. Any other result only writes a message into the binding
 * title, because showDialog is overridden. After each resume, a delayed task moves to the second
 * page and sets every tab's icon.
 */
package com.ixvitia.parent.ui.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.HorizontalScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.digitaleye.parentapp.R;
import com.google.android.material.tabs.TabLayout;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.TimeLineList;
import com.ixvitia.parent.models.TimelineData;

import widget.dialog.BaseFragment;
import shared.base.kit.ui.fragments.ScreenHost;
import app.databinding2.StudentTabsBaseBinding;
import app.adapter.ResponseCallback;
import app.adapter.StudentTabPagerAdapter;
import app.adapter.TimelineAdapter;
import app.parent.nav.CancelAction;
import app.parent.nav.TimelineDescComparator;
import app.parent.nav.TabRefreshAction;
import app.auth.TimeLineByDateViewModel;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import com.lorsaza.base.utils.SheetPager;

public final class StudentTabedDetailsFragment extends BaseFragment<StudentTabsBaseBinding, TimeLineByDateViewModel>
        implements ResponseCallback<TimeLineList> {
    /**
     * Shared factory; the null marker exists only to satisfy its constructor.
     */
    public static final StudentTabedDetailsFragment.Factory factory = new StudentTabedDetailsFragment.Factory(null);
    public StudentTabPagerAdapter pagerAdapter;
    public HashMap viewCache;
    /**
     * Icons indexed by tab position in onResume, so the pager must have at most these three tabs.
     */
    public final int[] tabIcons = {R.drawable.tab_heading_ic_clock,
            R.drawable.tab_haeding_ic_phone,
            R.drawable.tab_heading_ic_calendar};

    public static final TimeLineByDateViewModel modelOf(StudentTabedDetailsFragment fragment) {
        return fragment.getModel();
    }

    @Override
    public Class<TimeLineByDateViewModel> getViewModelClass() {
        return TimeLineByDateViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, neither adapter is created: pagerAdapter keeps whatever it held, and
        // no timeline adapter is set, so timeline responses are then dropped by the observer.
        if (arguments != null) {
            getModel().setStudentData(StudentData.Companion.fromJson(arguments.getString("student_data")));
            StudentData data = (StudentData) getModel().getStudentData().getValue();
            FragmentManager childFragmentManager = getChildFragmentManager();
            pagerAdapter = new StudentTabPagerAdapter(data, childFragmentManager);
            getModel().setTimelineAdapter(new TimelineAdapter());
        }
        getBinder().setStudentViewModel(pagerAdapter);
        getModel().setTimeLineCallback(this);
        // With autoRefresh true, the tabs are rebuilt whenever the pager's adapter or its data
        // changes.
        getBinder().tabLayout.setupWithViewPager(getBinder().viewPager, true);
        SheetPager.followPages(getBinder().viewPager);
        getModel().getStudentData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                StudentData data = (StudentData) value;
                StudentTabedDetailsFragment.this.getBinder().setStudentData(data);
                StudentTabedDetailsFragment.this.getBinder().executePendingBindings();
            }
        });
        getModel().getTimeLine().observe(getViewLifecycleOwner(), new ResponseObserver() {
            @Override
            public void onChanged(Object value) {
                DefaultResponce response = (DefaultResponce) value;
                if (response != null) {
                    Integer code = response.getCode();
                    // Success needs a code of exactly 200 and non-null data; a null code, any
                    // other code, or null data falls through to the message path below.
                    if (code != null && code.intValue() == 200 && response.getData() != null) {
                        TimelineAdapter timelineAdapter = StudentTabedDetailsFragment.modelOf(StudentTabedDetailsFragment.this)
                                .getTimelineAdapter();
                        if (timelineAdapter != null) {
                            List timeline = ((TimeLineList) response.getData()).timeline;
                            // sortedWith returns a new list ordered by TimelineDescComparator; it
                            // is copied into an ArrayList to fit the adapter's items type, and the
                            // old items are cleared before being replaced.
                            List sorted = CollectionsKt.sortedWith(timeline, new TimelineDescComparator());
                            ArrayList list = new ArrayList<>(sorted);
                            ArrayList<TimelineData> items = timelineAdapter.items;
                            if (items != null) {
                                items.clear();
                            }
                            timelineAdapter.items = list;
                            timelineAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                }
                StudentTabedDetailsFragment fragment = StudentTabedDetailsFragment.this;
                String message;
                // The response's own message is preferred; the generic something-went-wrong text
                // is used only when the response or its message is null.
                if (response == null || (message = response.getMessage()) == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                // This dispatches to the override below, so only message takes effect; the this
                // passed to TabRefreshAction is the observer, not the fragment.
                fragment.showDialog("", message, App.Companion.getInstance().getString(R.string.retry),
                        new TabRefreshAction(this), App.Companion.getInstance().getString(R.string.cancel),
                        CancelAction.INSTANCE, false, true);
            }
        });
        // Builds a Calendar at the current time and passes its Date to the view model, after both
        // observers are in place.
        Calendar cld = Calendar.getInstance();
        cld.setTimeInMillis(new Date().getTime());
        TimeLineByDateViewModel model = getModel();
        Date time = cld.getTime();
        model.setDate(time);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment, and the update item
        // could not be hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.update);
        // The update item is hidden on this screen; a menu without that item is left as it is.
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred by 100 ms through the pager's message queue rather than run at once, and
        // repeated on every resume.
        getBinder().viewPager.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ViewPager timeline = StudentTabedDetailsFragment.this.getBinder().viewPager;
                // Index 1 is the second page, the middle one of the three tabs that have icons.
                timeline.setCurrentItem(1);
                TabLayout tabLayout = StudentTabedDetailsFragment.this.getBinder().tabLayout;
                int tabCount = tabLayout.getTabCount();
                // Tab i gets tabIcons[i]; a fourth tab would index past the array and throw.
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = StudentTabedDetailsFragment.this.getBinder().tabLayout.getTabAt(i);
                    if (tab != null) {
                        int iconRes = StudentTabedDetailsFragment.this.tabIcons[i];
                        HorizontalScrollView parent = tab.parent;
                        // A tab with no parent TabLayout has no Context to load the drawable from,
                        // so it is rejected with IllegalArgumentException.
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        tab.setIcon(AppCompatResources.getDrawable(parent.getContext(), iconRes));
                    }
                }
            }
        }, 100L);
    }

    /**
     * Every response here is handled as an expired session. The dialog is the base one, not the
     * showDialog override below, so its logout action runs.
     */
    @Override
    public void onResponse(DefaultResponce<TimeLineList> response) {
        // Dialog action that sends the user back to the login screen
        final class LogoutAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // With no screen host attached, no logout screen is started; Unit is returned
                // because Function0 must return a value.
                ScreenHost host = StudentTabedDetailsFragment.this.getScreenHost();
                if (host != null) {
                    host.startScreen(new Intent("com.ixvitia.logout"), null);
                }
                return Unit.INSTANCE;
            }

            public LogoutAction() {
                super(0);
            }
        }
        super.showDialog(App.Companion.getInstance().getString(R.string.session_expired_title),
                App.Companion.getInstance().getString(R.string.session_expired),
                App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, false);
    }

    /**
     * Shows no dialog. Only the message is bound as the title, and the labels, actions and cancel
     * flags are ignored.
     */
    @Override
    public void showDialog(String title, String message, String positiveLabel, Function0<Unit> onPositiveButtonTapped,
            String negativeLabel, Function0<Unit> onNegativeButtonTapped, boolean shouldCancel,
            boolean cancelOnTouchOutside) {
        getBinder().setTitle(message);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        // The cache may be null here, so it is checked before it is cleared.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabed_student_details;
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone, so a recreated view does not see entries from the old
        // one.
        clearFindViewByIdCache();
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

    /**
     * Observer of the timeline response. The retry action reaches the fragment through it.
     */
    public abstract class ResponseObserver implements Observer {
        /**
         * Captured when each observer is created, so code holding only the observer can reach the
         * fragment.
         */
        public final StudentTabedDetailsFragment outer = StudentTabedDetailsFragment.this;
    }

    public static final class Factory {
        /**
         * The marker is ignored; it only marks this constructor.
         */
        public Factory(DefaultConstructorMarker marker) {}

        public final StudentTabedDetailsFragment newInstance(StudentData data) {
            StudentTabedDetailsFragment fragment = new StudentTabedDetailsFragment();
            Bundle bundle = new Bundle();
            // String.valueOf turns a null student into the text "null", and student_id is then
            // stored as null.
            bundle.putString("student_data", String.valueOf(data));
            bundle.putString("student_id", data != null ? data.getStudentId() : null);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
