/*
 * Shows a student's timeline as a list under a week-mode calendar, backed by a view model that
 * loads entries for the chosen date. onActivityCreated wires the adapter to the empty, content and
 * error layouts, observes the loaded timeline, reads the launch arguments and sets up the
 * calendar, whose selections send dates to the view model. Results arrive either through the
 * observer, which sorts entries newest first, or through the callback methods, which switch which
 * of the three layouts is visible. Between onStart and onStop a local broadcast receiver passes
 * incoming notification data to the view model as JSON.
 */
package app.parent.nav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.TimeLineList;
import com.ixvitia.parent.models.TimelineData;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.adapter.ResponseCallback;
import app.adapter.TimelineAdapter;
import app.auth.TimeLineViewModel;
import app.databinding2.CalendarScreenBinding;
import core.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TimelineFragment extends BaseFragment<CalendarScreenBinding, TimeLineViewModel> implements ResponseCallback<TimeLineList> {
    /**
     * Shared factory that builds new instances together with their launch arguments.
     */
    public static final TimelineFragmentFactory factory = new TimelineFragmentFactory(null);

    /**
     * Assigned in onActivityCreated from the binding, and read there only after that assignment.
     */
    public MaterialCalendarView calendarView;

    public HashMap viewCache;

    /**
     * One adapter for the fragment's whole lifetime; it also holds the empty, content and error
     * views that the show methods toggle.
     */
    public final TimelineAdapter adapter = new TimelineAdapter();

    /**
     * Registered in onStart and removed in onStop, so notifications are handled only while the
     * fragment is started.
     */
    public BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The extra's name comes from a string resource; a null intent leaves the data
                // null before parsing.
                String data = intent != null
                        ? intent.getStringExtra(App.Companion.getInstance().getString(R.string.customData))
                        : null;
                JSONObject object = new JSONObject(data);
                TimelineFragment.presenterOf(TimelineFragment.this).handleNotification(object);
            } catch (Throwable thrown) {
                // Any failure in parsing or handling is rethrown as it is rather than wrapped,
                // which lets the checked JSON exception leave onReceive without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows the caught exception unchanged without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Static accessor that lets the anonymous listeners and the retry action reach the view model.
     */
    public static final TimeLineViewModel presenterOf(TimelineFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public Class<TimeLineViewModel> getViewModelClass() {
        return TimeLineViewModel.class;
    }

    public static final class TimelineFragmentFactory {
        public TimelineFragmentFactory(DefaultConstructorMarker marker) {
        }

        public final TimelineFragment newInstance(StudentData studentData, boolean isForHistory) {
            TimelineFragment fragment = new TimelineFragment();
            Bundle bundle = new Bundle();
            // Stores the text form of the student data object under the student id key, along with
            // the history flag; onActivityCreated later hands the whole bundle to the view model.
            bundle.putString("student_id", String.valueOf(studentData));
            bundle.putBoolean("is_for_history", isForHistory);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final TimelineAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public boolean isLoadingOnCreate() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_fragment;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter's views are set before the observer is registered, so later state changes
        // can toggle them.
        this.adapter.emptyView = getBinder().emptyLayout;
        this.adapter.containerLayout = getBinder().containerLayout;
        this.adapter.errorView = getBinder().errorLayout;
        // Registers this fragment as the view model's callback, so its response, error and message
        // methods below receive results.
        getViewModel().setCallback(this);
        getViewModel().getTimeLine().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                DefaultResponce responce = (DefaultResponce) value;
                if (responce != null) {
                    Integer code = responce.getCode();
                    // Success needs code 200 and non-null data. Any other response, including a
                    // null one, falls through to the empty state and the retry dialog.
                    if (code != null && code.intValue() == 200 && responce.getData() != null) {
                        TimelineAdapter timelineAdapter = TimelineFragment.this.getAdapter();
                        Object data = responce.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List timeline = ((TimeLineList) data).timeline;
                        // Sorts into a new list, newest first, so the adapter never holds the
                        // response's own list.
                        List sorted = CollectionsKt.sortedWith(timeline, new TimelineDateComparator());
                        ArrayList sortedItems = new ArrayList<>(sorted);
                        ArrayList<TimelineData> items = timelineAdapter.items;
                        // The old list is cleared before it is replaced; the new sorted list is a
                        // separate copy and is not affected.
                        if (items != null) {
                            items.clear();
                        }
                        timelineAdapter.items = sortedItems;
                        timelineAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // On failure the current items stay; the empty view shows only if that list exists
                // and is empty.
                TimelineFragment.this.getAdapter().showEmptyState();
                TimelineFragment fragment = TimelineFragment.this;
                String message;
                // Falls back to a generic message when either the response or its message is null.
                if (responce == null || (message = responce.getMessage()) == null) {
                    message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                }
                // Retry reloads the timeline through the view model, while cancel runs the no-op
                // callback.
                fragment.showDialog("", message, App.Companion.getInstance().getString(R.string.retry),
                        new TimelineRetryAction(TimelineFragment.this),
                        App.Companion.getInstance().getString(R.string.cancel), CancelAction.INSTANCE, false, true);
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments the student is not loaded and the calendar flag binding is left
            // unset.
            getViewModel().loadStudent(arguments);
            // The calendar shows unless the history flag is set; a missing flag counts as false.
            getBinder().setShowCalendar(Boolean.valueOf(!arguments.getBoolean("is_for_history", false)));
        }
        MaterialCalendarView materialCalendarView = getBinder().calendarView;
        Intrinsics.checkExpressionValueIsNotNull(materialCalendarView, "binder.calenderView");
        this.calendarView = materialCalendarView;
        getBinder().setAdapter(this.adapter);
        // Applies the adapter and calendar flag bindings immediately rather than waiting for the
        // next frame.
        getBinder().executePendingBindings();
        // Week view starting on Saturday, limited to the last 60 days up to today.
        Calendar instance = Calendar.getInstance();
        // Calendar arithmetic rolls the month and year back as needed, so the minimum date can
        // fall in an earlier month or year.
        instance.add(Calendar.DATE, -60);
        MaterialCalendarView stateCalendarView = this.calendarView;
        if (stateCalendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calenderView");
        }
        MaterialCalendarView.State state = stateCalendarView.state();
        MaterialCalendarView.StateBuilder builder = state.edit();
        builder.setFirstDayOfWeek(Calendar.SATURDAY);
        builder.setMaximumDate(CalendarDay.today());
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DATE);
        builder.setMinimumDate(CalendarDay.from(year, month, day));
        builder.setCalendarDisplayMode(CalendarMode.WEEKS);
        // None of the builder settings take effect until commit.
        builder.commit();
        MaterialCalendarView leftArrowCalendarView = this.calendarView;
        if (leftArrowCalendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calenderView");
        }
        leftArrowCalendarView.setLeftArrowMask(null);
        MaterialCalendarView rightArrowCalendarView = this.calendarView;
        if (rightArrowCalendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calenderView");
        }
        rightArrowCalendarView.setRightArrowMask(null);
        MaterialCalendarView listenerCalendarView = this.calendarView;
        if (listenerCalendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calenderView");
        }
        listenerCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            // Only selections act; a deselection leaves the view model's date unchanged.
            public final void onDateSelected(MaterialCalendarView view, CalendarDay date, boolean selected) {
                if (selected) {
                    Calendar calender = Calendar.getInstance();
                    CalendarDay localDate = date;
                    // Sets the year, month and day on the current time, so the date passed on
                    // keeps the current time of day.
                    calender.set(localDate.getYear(), localDate.getMonth(), localDate.getDay());
                    TimeLineViewModel viewModel = TimelineFragment.presenterOf(TimelineFragment.this);
                    Date time = calender.getTime();
                    viewModel.setDate(time);
                }
            }
        });
        MaterialCalendarView selectionCalendarView = this.calendarView;
        if (selectionCalendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calenderView");
        }
        // Marks today as selected and also sets today's date on the view model directly.
        selectionCalendarView.setDateSelected(CalendarDay.today(), true);
        getViewModel().setDate(new Date());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view is destroyed so that none carry over into a new view.
        _$_clearFindViewByIdCache();
    }

    /**
     * Shows the session-expired text in the error layout and hides the empty and content layouts;
     * the response argument itself is not read.
     */
    @Override
    public void onResponse(DefaultResponce<TimeLineList> defaultResponce) {
        App.Companion.getInstance().getString(R.string.session_expired_title);
        String message = App.Companion.getInstance().getString(R.string.session_expired);
        App.Companion.getInstance().getString(R.string.ok);
        getBinder().setMessage(message);
        TimelineAdapter adapter = this.adapter;
        View emptyLayout = adapter.emptyView;
        if (emptyLayout != null) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            emptyLayout.setVisibility(8);
        }
        View containerLayout = adapter.containerLayout;
        if (containerLayout != null) {
            containerLayout.setVisibility(8);
        }
        View errorLayout = adapter.errorView;
        if (errorLayout != null) {
            errorLayout.setVisibility(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = getContext();
        if (context != null) {
            // Listens for local broadcasts whose action is the notification string resource; a
            // null context throws instead.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.localReceiver, new IntentFilter(App.Companion.getInstance().getString(R.string.notification_data)));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Context context = getContext();
        if (context != null) {
            // Mirrors the registration in onStart, so the receiver is never left registered after
            // the fragment stops.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.localReceiver);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Hides the content and error layouts, then shows the empty layout only when the items list
     * exists and has no entries; a null list keeps it hidden as well.
     */
    @Override
    public void showEmptyState() {
        TimelineAdapter adapter = this.adapter;
        View containerLayout = adapter.containerLayout;
        int hidden = 8;
        if (containerLayout != null) {
            containerLayout.setVisibility(8);
        }
        View errorLayout = adapter.errorView;
        if (errorLayout != null) {
            errorLayout.setVisibility(8);
        }
        View emptyLayout = adapter.emptyView;
        if (emptyLayout != null) {
            ArrayList items = adapter.items;
            emptyLayout.setVisibility(items != null && items.size() == 0 ? 0 : hidden);
        }
    }

    /**
     * Uses only the message, which is shown in the error layout while the other layouts are
     * hidden; the titles, button texts, actions and flags are not used here.
     */
    @Override
    public void showError(String title, String message, String positiveText, Function0<Unit> positiveAction, String negativeText, Function0<Unit> negativeAction, boolean cancelable, boolean finishOnCancel) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        getBinder().setMessage(message);
        TimelineAdapter adapter = this.adapter;
        View emptyLayout = adapter.emptyView;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(8);
        }
        View containerLayout = adapter.containerLayout;
        if (containerLayout != null) {
            containerLayout.setVisibility(8);
        }
        View errorLayout = adapter.errorView;
        if (errorLayout != null) {
            errorLayout.setVisibility(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores the message text and switches back to the content layout, hiding the empty and error
     * views.
     */
    @Override
    public void showMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        TimelineAdapter adapter = this.adapter;
        View emptyLayout = adapter.emptyView;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(8);
        }
        View errorLayout = adapter.errorView;
        if (errorLayout != null) {
            errorLayout.setVisibility(8);
        }
        View containerLayout = adapter.containerLayout;
        if (containerLayout != null) {
            containerLayout.setVisibility(0);
        }
        adapter.notifyDataSetChanged();
    }
}
