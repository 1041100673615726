/*
 * Binds one TimelineData entry to three text views in a row: the status label to titleText, the
 * location to descriptionText and the time to dateText. setTimeline stores the entry, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites all three texts when bit 0x1 or the full-rebind bit 0x2 is set. A null entry clears all
 * three.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.TimelineData;
import com.lorsaza.base.ui.customviews.IconView;

public class TimelineItemBindingImpl extends TimelineItemBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// These views are found by id, and each value is their slot in the bindings array. The
		// icon, image and divider view are only looked up here and are never written in
		// executeBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appCompatImageView, 4);
		sViewsWithIds.put(R.id.appCompatImageView2, 5);
		sViewsWithIds.put(R.id.view5, 6);
	}
	
	@NonNull
	public final ConstraintLayout mboundView0;
	
	/**
	 * Bit 0x1 marks a new entry and 0x2 a full rebind; the constructor's invalidateAll replaces
	 * this start value with 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root layout at 0, three text views at 1 to 3 found by binding tag, and
		// slots 4 to 6 from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	
	private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (IconView) bindings[4]
				, (ImageView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
				, (View) bindings[6]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The tags that let mapBindings locate these views are cleared once the views are found.
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		this.dateText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void setTimeline(@Nullable TimelineData timeline) {
		this.timeline = timeline;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String timelineLocation = null;
		java.lang.String timelineTime = null;
		java.lang.String timelineStatusLabel = null;
		// Read once into a local so the whole pass works from one entry, even if setTimeline runs
		// on another thread meanwhile.
		TimelineData timeline = this.timeline;
		
		if ((dirtyFlags & 0x3L) != 0) {
			
			
			if (timeline != null) {
				// read timeline.location
				timelineLocation = timeline.getLocation();
				// read timeline.time
				timelineTime = timeline.getTime();
				// read timeline.statusLabel
				timelineStatusLabel = timeline.getStatusLabel();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			
			TextViewBindingAdapter.setText(this.titleText, timelineStatusLabel);
			TextViewBindingAdapter.setText(this.descriptionText, timelineLocation);
			TextViewBindingAdapter.setText(this.dateText, timelineTime);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 5 is the only variable this row accepts; any other id returns false.
		if (5 == variableId) {
			setTimeline((TimelineData) variable);
		} else {
			return false;
		}
		return true;
	}
}
