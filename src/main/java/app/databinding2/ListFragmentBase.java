/*
 * Declares the views of a pull-to-refresh list screen and a NotificationAdapter slot. The
 * subclass's setAdapter stores the adapter and schedules binding it to dashboardList, and
 * getAdapter reads it back.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NotificationAdapter;

public abstract class ListFragmentBase extends ViewDataBinding {
	
	@NonNull
	public final RecyclerView dashboardList;
	
	@NonNull
	public final SwipeRefreshLayout refresh;
	
	/**
	 * Protected so the implementing class can write it in setAdapter; it stays null until then.
	 */
	@Nullable
	protected NotificationAdapter adapter;
	
	/**
	 * The empty-state TextView is accepted but not kept.
	 */
	public ListFragmentBase(Object _bindingComponent, View _root, int _localFieldCount,
	                        @NonNull TextView emptylayoutDashboard,
	                        @NonNull RecyclerView dashboardList, @NonNull SwipeRefreshLayout refresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dashboardList = dashboardList;
		this.refresh = refresh;
	}
	
	public abstract void setAdapter(@Nullable NotificationAdapter adapter);

	@Nullable
	public NotificationAdapter getAdapter() {
		return adapter;
	}
}
