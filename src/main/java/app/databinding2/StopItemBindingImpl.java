/*
 * Binds one StopModel to a radio button in a card, showing the stop's name as the button's label
 * and its selected state as the check. setStop stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and, for bit 0x1 or the full-rebind bit
 * 0x2, reads both values and applies them. A null stop unchecks the button and clears its label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopModel;

public class StopItemBindingImpl extends StopItemBase {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.div, 2);
	}
	
	@NonNull
	public final CardView mboundView0;
	
	/**
	 * Bit 0x1 marks a new stop and 0x2 a full rebind; the constructor's invalidateAll replaces
	 * this start value with 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public StopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root card at 0, the radio button at 1 found by binding tag, and the
		// divider at 2 from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	private StopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (View) bindings[2]
				, (RadioButton) bindings[1]
		);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.radioButton.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void setStop(@Nullable StopModel stop) {
		this.stop = stop;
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
		boolean stopIsSelected = false;
		java.lang.String stopName = null;
		StopModel stop = this.stop;
		
		if ((dirtyFlags & 0x3L) != 0) {
			
			
			if (stop != null) {
				// read stop.isSelected
				stopIsSelected = stop.isSelected();
				// read stop.name
				stopName = stop.getName();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			
			CompoundButton radioButton = this.radioButton;
			// setChecked is skipped when the state already matches, so rebinding an unchanged row
			// does not fire the button's check listeners again.
			if (radioButton.isChecked() != stopIsSelected) {
				radioButton.setChecked(stopIsSelected);
			}
			// RadioButton is a TextView, so the name becomes the button's own label.
			TextViewBindingAdapter.setText(this.radioButton, stopName);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (5 == variableId) {
			setStop((StopModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
