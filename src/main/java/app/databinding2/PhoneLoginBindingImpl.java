/*
 * Two-way binds a LoginViewModel to the phone login form. The view model's country code state,
 * phone number and selected country code LiveData are registered as local fields 0, 1 and 2. A
 * change in any of them reaches onFieldChange, which sets its dirty bit, and executeBindings then
 * re-reads only the values whose bits are set. Typing in phnNumberInputText flows the other way
 * through phoneTextListener into the phone number LiveData. Clicks on countryList and
 * phnNumberContainer come back through onClick with ids 1 and 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.digitaleye.parentapp.R;
import app.adapter.bindings.BindingAdapters;
import app.auth.LoginViewModel;
import app.databinding.generated.callback.BindingClickListener;

public class PhoneLoginBindingImpl extends PhoneLoginBase implements BindingClickListener.BindingListener {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.centr_guideline, 4);
		sViewsWithIds.put(R.id.phnNumberContainer, 5);
		sViewsWithIds.put(R.id.country_list, 6);
		sViewsWithIds.put(R.id.logo, 7);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 8);
		sViewsWithIds.put(R.id.buttonLogin, 9);
		sViewsWithIds.put(R.id.loader, 10);
		sViewsWithIds.put(R.id.change_language, 11);
	}
	
	@NonNull
	public final ConstraintLayout mboundView0;
	
	@Nullable
	public final View.OnClickListener mCallback1;
	
	@Nullable
	public final View.OnClickListener mCallback2;

	/**
	 * Runs after the user edits phnNumberInputText and copies its text into the phone number
	 * LiveData; nothing is written if the view model or that LiveData is null. The write returns
	 * as a change on local field 1, and the rebind's setText finds the text unchanged, so the two
	 * directions do not loop.
	 */
	public InverseBindingListener phoneTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(phnNumberInputText);
			LoginViewModel viewModel = PhoneLoginBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> textLiveData = viewModel.getPhoneNumber();
				if (textLiveData != null) {
					textLiveData.setValue(textString);
				}
			}
		}
	};
	
	/**
	 * Bits: 0x1 country code state, 0x2 phone number, 0x4 selected country code, 0x8 view model,
	 * 0x20 full rebind. The constructor's invalidateAll replaces this start value with 0x20.
	 */
	public long mDirtyFlags = -1L;
	
	public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills 12 slots. Slots 4 to 11 come from the id table above, while the root
		// at 0 and slots 1 to 3 are found by binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	
	private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
				, (Button) bindings[9]
				, (Guideline) bindings[4]
				, (TextView) bindings[11]
				, (EditText) bindings[1]
				, (Spinner) bindings[6]
				, (ProgressBar) bindings[10]
				, (ImageView) bindings[7]
				, (RelativeLayout) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[8]
				, (EditText) bindings[2]
		);
		this.countryList.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.phnNumberContainer.setTag(null);
		this.phnNumberInputText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Both click listeners are created once and attached only on a full rebind. The handler
		// reads the current viewModel at click time, so a later setViewModel needs no new
		// listener.
		this.mCallback1 = new BindingClickListener(this, 1);
		this.mCallback2 = new BindingClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public void setViewModel(@Nullable LoginViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	
	/**
	 * Called for local field 2, the selected country code. Field id 0 sets bit 0x4 and returns
	 * true to report the change was taken; any other id is ignored.
	 */
	public final boolean onChangeViewModelCountry(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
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
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	/**
	 * Called for local field 0, the country code state, and marks bit 0x1.
	 */
	public final boolean onChangeViewModelTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Called for local field 1, the phone number, and marks bit 0x2.
	 */
	public final boolean onChangeViewModelPhone(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
		// an unknown id is reported as not handled.
		switch (localFieldId) {
			case 0: {
				// the cast only checks the observed type
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeViewModelTitle(fieldId);
			}
			case 1: {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeViewModelPhone(fieldId);
			}
			case 2: {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeViewModelCountry(fieldId);
			}
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelCountryCodeState = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelCountry = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
		java.lang.String viewModelPhoneNumber = null;
		java.lang.String viewModelSelectedCountryCode = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
		LoginViewModel viewModel = this.viewModel;
		
		// 0x2f is the union of the three read masks below. Each mask is its own bit plus 0x8 and
		// 0x20, so a new view model or a full rebind re-reads all three. Example: if only the
		// phone number changed, the flags are 0x2 and just the 0x2a branch runs.
		if ((dirtyFlags & 0x2fL) != 0) {
			
			
			if ((dirtyFlags & 0x29L) != 0) {
				
					// read viewModel.countryCodeState
					if (viewModel != null) {
						viewModelCountry = viewModel.getCountryCodeState();
					}
					// Registering on every read moves the observer to the current LiveData, and
					// passing null when the view model is null drops the old one.
					updateLiveDataRegistration(0, viewModelCountry);
					
					if (viewModelCountry != null) {
						viewModelCountryCodeState = viewModelCountry.getValue();
					}
			}
			if ((dirtyFlags & 0x2aL) != 0) {
				
					// read viewModel.phoneNumber
					if (viewModel != null) {
						viewModelTitle = viewModel.getPhoneNumber();
					}
					updateLiveDataRegistration(1, viewModelTitle);
					
					if (viewModelTitle != null) {
						viewModelPhoneNumber = viewModelTitle.getValue();
					}
			}
			if ((dirtyFlags & 0x2cL) != 0) {
				
					// read viewModel.selectedCountryCode
					if (viewModel != null) {
						viewModelPhone = viewModel.getSelectedCountryCode();
					}
					updateLiveDataRegistration(2, viewModelPhone);
					
					if (viewModelPhone != null) {
						viewModelSelectedCountryCode = viewModelPhone.getValue();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x2cL) != 0) {
			
			TextViewBindingAdapter.setText(this.countryList, viewModelSelectedCountryCode);
		}
		// The listeners and the text watcher depend on no view model value, so they are attached
		// only on the full-rebind bit.
		if ((dirtyFlags & 0x20L) != 0) {
			
			this.countryList.setOnClickListener(mCallback1);
			this.phnNumberContainer.setOnClickListener(mCallback2);
			TextViewBindingAdapter.setTextWatcher(this.phnNumberInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
					, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
					, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
					, phoneTextListener);
		}
		if ((dirtyFlags & 0x29L) != 0) {
			
			// The country code state goes to the phone input, not to countryList; countryList
			// receives the selected country code above.
			BindingAdapters.setCountryCode(this.phnNumberInputText, viewModelCountryCodeState);
		}
		if ((dirtyFlags & 0x2aL) != 0) {
			
			// A missing view model or LiveData leaves this null, which clears the input.
			TextViewBindingAdapter.setText(this.phnNumberInputText, viewModelPhoneNumber);
		}
	}
	
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			// Id 1 belongs to the listener set on countryList; this case only moves focus to the
			// phone input.
			case 1: {
				if(phnNumberInputText != null)
					phnNumberInputText.requestFocus();
				break;
			}
			
			case 2: {
				// A null view model makes this click do nothing.
				LoginViewModel viewModel = PhoneLoginBindingImpl.this.viewModel;
				if ((viewModel != null)) {
					viewModel.navigateToRegister();
				}
				break;
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (13 == variableId) {
			setViewModel((LoginViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
