/*
 * Binds an OtpViewModel, a timer and a counter flag to the PIN screen. The view model's loading
 * and OTP input LiveData are observed as local fields 0 and 1, and the timer and flag come from
 * their setters. Each source owns one dirty bit, and executeBindings recomputes only what those
 * bits select. Text typed into pinEdittext is copied back into the OTP input LiveData by
 * pinTextListener, so that LiveData is written from both sides.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.ixvitia.parent.ui.customviews.CounterView;
import com.ixvitia.parent.ui.customviews.PinEditText;
import app.adapter.bindings.BindingAdapters;
import app.auth.OtpViewModel;

public class PinVerificationBindingImpl extends PinVerificationBase {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.logo, 4);
		sViewsWithIds.put(R.id.textView2, 5);
		sViewsWithIds.put(R.id.guideline, 6);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 7);
		sViewsWithIds.put(R.id.buttonLogin, 8);
		sViewsWithIds.put(R.id.loader, 9);
	}
	
	@NonNull
	public final ConstraintLayout mboundView0;
	
	/**
	 * Runs after the user edits pinEdittext and does nothing if the view model or its OTP LiveData
	 * is null. The write returns as a change on local field 1, and the rebind's setText finds the
	 * same text and leaves the view alone.
	 */
	public InverseBindingListener pinTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(pinEdittext);
			OtpViewModel viewModel = PinVerificationBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> textLiveData = viewModel.getOtpInput();
				if (textLiveData != null) {
					textLiveData.setValue(textString);
				}
			}
		}
	};
	
	/**
	 * Bits: 0x1 loading, 0x2 OTP input, 0x4 timer, 0x8 counter flag, 0x10 view model, 0x20 full
	 * rebind. The constructor's invalidateAll replaces this start value with 0x20.
	 */
	public long mDirtyFlags = -1L;
	
	public PinVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots: slots 4 to 9 come from the id table, while the root at 0 and slots 1 to 3
		// come from binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	
	private PinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
				, (Button) bindings[8]
				, (CounterView) bindings[3]
				, (Guideline) bindings[6]
				, (ProgressBar) bindings[9]
				, (ImageView) bindings[4]
				, (PinEditText) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				, (TextView) bindings[7]
		);
		this.counter.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.pinEdittext.setTag(null);
		this.text.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void setTimer(@Nullable Float timer) {
		this.mTimer = timer;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	
	@Override
	public void setCounterEnabled(@Nullable Boolean counterEnabled) {
		this.mCounterEnabled = counterEnabled;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	
	public final boolean onChangeViewModelPinText(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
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
	
	public final boolean onChangeViewModelLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable OtpViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// the cast only checks the observed type
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeViewModelLoading(fieldId);
			}
			case 1: {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeViewModelPinText(fieldId);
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
		java.lang.Float timer = this.mTimer;
		java.lang.Boolean counterEnabled = this.mCounterEnabled;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelPinText = null;
		java.lang.String viewModelPinTextGetValue = null;
		java.lang.Boolean viewModelLoadingGetValue = null;
		float timerJavaLangObjectNullFloat0f = 0;
		OtpViewModel viewModel = this.viewModel;
		boolean counterEnabledNot = false;
		
		// A null timer stays at 0f, so the counter is set to 0 rather than skipped.
		if ((dirtyFlags & 0x24L) != 0 && timer != null) {
			timerJavaLangObjectNullFloat0f = timer;
		}
		if ((dirtyFlags & 0x28L) != 0) {
			// safeUnbox turns null into false, so a null flag gives counterEnabledNot true and the
			// counter is disabled; a true flag gives false.
			counterEnabledNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(counterEnabled)));
		}
		// 0x33 covers both LiveData reads. Each read mask adds 0x10 and 0x20, so a new view model
		// or a full rebind re-reads both. A loading change alone (0x1) skips the OTP read.
		if ((dirtyFlags & 0x33L) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				
					// read viewModel.loading
					if (viewModel != null) {
						viewModelLoading = viewModel.getLoading();
					}
					// Registration follows the current LiveData; passing null, as when the view
					// model is null, stops observing the previous one.
					updateLiveDataRegistration(0, viewModelLoading);
					
					if (viewModelLoading != null) {
						viewModelLoadingGetValue = viewModelLoading.getValue();
					}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				
					// read viewModel.otpInput
					if (viewModel != null) {
						viewModelPinText = viewModel.getOtpInput();
					}
					updateLiveDataRegistration(1, viewModelPinText);
					
					if (viewModelPinText != null) {
						viewModelPinTextGetValue = viewModelPinText.getValue();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x24L) != 0) {
			
			this.counter.setTimer(timerJavaLangObjectNullFloat0f);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			
			BindingAdapters.setCounterDisabled(this.counter, counterEnabledNot);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			
			TextViewBindingAdapter.setText(this.pinEdittext, viewModelPinTextGetValue);
		}
		// The watcher that feeds pinTextListener is attached only on the full-rebind bit.
		if ((dirtyFlags & 0x20L) != 0) {
			
			TextViewBindingAdapter.setTextWatcher(this.pinEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
					, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
					, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
					, pinTextListener);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			
			// The text view is enabled exactly while loading is true; a null or missing value
			// disables it through safeUnbox.
			this.text.setEnabled(ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false, so the caller learns the variable is not part of this layout.
		if (16 == variableId) {
			setTimer((Float) variable);
		} else if (18 == variableId) {
			setCounterEnabled((Boolean) variable);
		} else if (31 == variableId) {
			setViewModel((OtpViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
