/*
 * Declares the view references of a phone-number login screen and the abstract setter for its
 * LoginViewModel. The constructor receives eleven views but stores only six of them as fields. The
 * guideline, spinner, logo, layout and title arguments are accepted and dropped. The viewModel
 * field starts null and is written by the subclass's setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.auth.LoginViewModel;

public abstract class PhoneLoginBase extends ViewDataBinding {
	
	@NonNull
	public final Button buttonLogin;
	
	@NonNull
	public final TextView changeLanguage;
	
	/**
	 * An EditText that the subclass fills with the selected country code. Clicks on it move focus
	 * to phnNumberInputText.
	 */
	@NonNull
	public final EditText countryList;
	
	@NonNull
	public final ProgressBar loader;
	
	@NonNull
	public final TextView phnNumberContainer;
	
	@NonNull
	public final EditText phnNumberInputText;
	
	@Nullable
	public LoginViewModel viewModel;
	
	public PhoneLoginBase(Object _bindingComponent, View _root, int _localFieldCount,
	                      @NonNull Button buttonLogin, @NonNull Guideline centrGuideline, @NonNull TextView changeLanguage, @NonNull EditText countryList, @NonNull Spinner countrySpinner, @NonNull ProgressBar loader, @NonNull ImageView logo, @NonNull RelativeLayout phnNumberLayout, @NonNull TextView phnNumberContainer, @NonNull TextView title, @NonNull EditText phnNumberInputText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonLogin = buttonLogin;
		this.changeLanguage = changeLanguage;
		this.countryList = countryList;
		this.loader = loader;
		this.phnNumberContainer = phnNumberContainer;
		this.phnNumberInputText = phnNumberInputText;
	}
	
	public abstract void setViewModel(@Nullable LoginViewModel viewModel);
	
	
}
