/*
 * Declares the view references of a PIN entry screen and three abstract setters, for the
 * OtpViewModel, a timer value and a counter flag. The subclass keeps these values in viewModel,
 * mTimer and mCounterEnabled. The constructor takes nine views and stores seven; the guideline and
 * logo are dropped. All three variable fields start null, and the subclass treats a null timer as
 * 0 and a null counter flag as false.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.auth.OtpViewModel;
import com.ixvitia.parent.ui.customviews.CounterView;
import com.ixvitia.parent.ui.customviews.PinEditText;

public abstract class PinVerificationBase extends ViewDataBinding {
	
	@NonNull
	public final Button buttonLogin;
	
	/**
	 * The subclass sets the timer value on this view and enables or disables it from the counter
	 * flag.
	 */
	@NonNull
	public final CounterView counter;
	
	@NonNull
	public final ProgressBar loader;
	
	@NonNull
	public final PinEditText pinEdittext;
	
	@NonNull
	public final TextView text;
	
	@NonNull
	public final TextView textView2;
	
	@NonNull
	public final TextView title;
	
	@Nullable
	public Float mTimer;
	
	@Nullable
	public Boolean mCounterEnabled;
	
	@Nullable
	public OtpViewModel viewModel;
	
	public PinVerificationBase(Object _bindingComponent, View _root, int _localFieldCount,
	                           @NonNull Button buttonLogin, @NonNull CounterView counter, @NonNull Guideline guideline
			, @NonNull ProgressBar loader, @NonNull ImageView logo, @NonNull PinEditText pinEdittext,
	                           @NonNull TextView text, @NonNull TextView textView2,
	                           @NonNull TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonLogin = buttonLogin;
		this.counter = counter;
		this.loader = loader;
		this.pinEdittext = pinEdittext;
		this.text = text;
		this.textView2 = textView2;
		this.title = title;
	}
	
	public abstract void setViewModel(@Nullable OtpViewModel viewModel);
	
	public abstract void setTimer(@Nullable Float timer);
	
	public abstract void setCounterEnabled(@Nullable Boolean counterEnabled);
	
}
