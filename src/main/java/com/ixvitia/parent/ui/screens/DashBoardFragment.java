package com.ixvitia.parent.ui.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StudentData;
import com.ixvitia.parent.models.StudentList;

import app.adapter.ResponseCallback;
import app.adapter.StudentListAdapter;
import app.auth.TripMapViewModel;
import app.databinding2.DashboardBinding;
import widget.dialog.ActivityHost;
import widget.dialog.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home screen: the parent's children as loaded from the server, reloaded by pulling the list down.
 * Tapping a child opens its trip map, and the register link opens the registration form.
 */
public final class DashBoardFragment extends BaseFragment<DashboardBinding, TripMapViewModel>
        implements ResponseCallback<StudentList> {

    public final StudentSelectCallback clickCallback = new StudentSelectCallback(this);
    public final StudentListAdapter adapter = new StudentListAdapter(clickCallback, clickCallback);

    /**
     * What a click on a student of the map list (student_itemlist_map) is handed to.
     */
    public interface StudentClickHandler {
        void onStudentClicked(StudentData student);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dash_board;
    }

    @Override
    public Class<TripMapViewModel> getViewModelClass() {
        return TripMapViewModel.class;
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    /**
     * The trip map shares this view model, so it shows the student picked here.
     */
    @Override
    public boolean useSharedViewModel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinder().setPresenter(getViewModel());
        getBinder().setGreeting(getViewModel().getGreeting());
        getBinder().setStudentName(getViewModel().getCurrentTime());
        getBinder().setSubtitle(getViewModel().getCurrentDate());
        // The adapter shows the empty layout while there is no student to list.
        adapter.emptyView = getBinder().getRoot().findViewById(R.id.emptylayout_dashboard);
        getBinder().setAdapter(adapter);
        getBinder().refreshLayout.setOnRefreshListener(() -> getViewModel().loadStudentList());
        getViewModel().setStudentListCallback(this);
        getViewModel().getStudentListData().observe(getViewLifecycleOwner(), new Observer<DefaultResponce<StudentList>>() {
            @Override
            public void onChanged(DefaultResponce<StudentList> response) {
                getBinder().refreshLayout.setRefreshing(false);
                StudentList data = response != null ? response.getData() : null;
                List<StudentData> students = data != null ? data.studentdata : null;
                adapter.items = students != null ? new ArrayList<>(students) : new ArrayList<>();
                adapter.notifyDataSetChanged();
            }
        });
        getBinder().executePendingBindings();
        getViewModel().loadStudentList();
    }

    /**
     * Only an expired session reaches this callback: its dialog logs the parent out.
     */
    @Override
    public void onResponse(DefaultResponce<StudentList> response) {
        final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
            LogoutAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ActivityHost host = DashBoardFragment.this.getActivityHost();
                if (host != null) {
                    host.startScreen(new Intent("com.ixvitia.logout"), null);
                }
                return Unit.INSTANCE;
            }
        }
        showDialog(App.Companion.getInstance().getString(R.string.session_expired_title),
                App.Companion.getInstance().getString(R.string.session_expired),
                App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, false);
    }

    /**
     * The pull-to-refresh spinner is the loading indicator of this screen.
     */
    @Override
    public void showLoading(String message) {
        getBinder().refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinder().refreshLayout.setRefreshing(false);
    }
}
