/*
 * Declares the RadioButton reference and the abstract StopModel setter for a stop list row. The
 * divider view passed to the constructor is not stored, and stop stays null until the subclass's
 * setStop writes it.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StopModel;

public abstract class StopItemBase extends ViewDataBinding {
	
	@NonNull
	public final RadioButton radioButton;
	
	@Nullable
	public StopModel stop;
	
	public StopItemBase(Object _bindingComponent, View _root, int _localFieldCount,
	                    @NonNull View div, @NonNull RadioButton radioButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.radioButton = radioButton;
	}
	
	public abstract void setStop(@Nullable StopModel stop);
}
