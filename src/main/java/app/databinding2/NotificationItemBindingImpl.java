/*
 * Binds a NotificationData item to three text views inside a card. setNotification stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the dirty
 * bits, reads message, title and time from the item, and writes them to messageText, titleText and
 * timeText. A null item leaves all three strings null, so the texts are cleared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitia.parent.models.NotificationData;

public class NotificationItemBindingImpl extends NotificationItemBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// With no id table, every bound view is located by its binding tag.
		sViewsWithIds = null;
	}
	
	@NonNull
	public final CardView mboundView0;
	
	/**
	 * Bit 0x1 marks a new item and 0x2 a full rebind; the constructor's invalidateAll replaces
	 * this start value with 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Four slots: slot 0 is the card, and slots 1 to 3 are the text views passed to the base
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
		);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.messageText.setTag(null);
		this.timeText.setTag(null);
		this.titleText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void setNotification(@Nullable NotificationData notification) {
		this.notification = notification;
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
		java.lang.String notificationMessage = null;
		java.lang.String notificationTitle = null;
		java.lang.String notificationTime = null;
		NotificationData notification = this.notification;
		
		// Either bit forces a full re-read, so a new item and invalidateAll take the same path.
		if ((dirtyFlags & 0x3L) != 0) {
			
			
			if (notification != null) {
				// read notification.message
				notificationMessage = notification.getMessage();
				// read notification.title
				notificationTitle = notification.getTitle();
				// read notification.time
				notificationTime = notification.getTime();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			
			// All three setters run together, so a rebind rewrites every text even if only one
			// value changed.
			TextViewBindingAdapter.setText(this.messageText, notificationMessage);
			TextViewBindingAdapter.setText(this.timeText, notificationTime);
			TextViewBindingAdapter.setText(this.titleText, notificationTitle);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (5 == variableId) {
			setNotification((NotificationData) variable);
		} else {
			return false;
		}
		return true;
	}
}
