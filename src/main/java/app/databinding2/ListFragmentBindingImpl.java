/*
 * Binds a NotificationAdapter to the dashboard RecyclerView. setAdapter stores the adapter, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the lock and, if bit 0x1 or the full-rebind bit 0x2 is set, hands the adapter to the list.
 * mDirtyFlags is the only state shared between the setter and the binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.digitaleye.parentapp.R;
import app.adapter.NotificationAdapter;

public class ListFragmentBindingImpl extends ListFragmentBase {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// These views are found by id rather than by binding tag, and each value is the slot that
		// view fills in the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh, 2);
		sViewsWithIds.put(R.id.emptylayout_dashboard, 3);
	}
	
	@NonNull
	public final ConstraintLayout mboundView0;
	
	/**
	 * Bit 0x1 means the adapter changed and 0x2 means rebind everything; the constructor's
	 * invalidateAll overwrites this starting value with 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 4-slot array: slot 0 is the root layout, 1 the list, 2 the refresh
		// layout and 3 the empty-state text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				,(TextView) bindings[3]
				, (RecyclerView) bindings[1]
				, (SwipeRefreshLayout) bindings[2]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.dashboardList.setTag(null);
		// Stores the binding on the root view so the library can find it from the view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void setAdapter(@Nullable NotificationAdapter adapter) {
		this.adapter = adapter;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing the flags under the lock means a setAdapter call that arrives
			// during this pass sets its bit again for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		NotificationAdapter adapter = this.adapter;
		
		
		if ((dirtyFlags & 0x3L) != 0) {
			
			this.dashboardList.setAdapter(adapter);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (17 == variableId) {
			setAdapter((NotificationAdapter) variable);
		} else {
			return false;
		}
		return true;
	}
}
