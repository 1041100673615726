/*
 * A phone-number login screen. On creation it binds the login view model, focuses the phone field,
 * opens the keyboard and watches the country list. A 200 response with data fills the country
 * spinner, and anything else brings up a retry dialog. Login runs from the button, which first
 * rejects a blank number, or from the keyboard's Enter or done action, which does no check.
 * showLoading and hideLoading swap the loader and the login button, and views looked up by id are
 * kept in a lazily built cache that is cleared when the view is destroyed.
 */
package com.ixvitia.parent.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import widget.dialog.BaseFragment;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import app.databinding2.PhoneLoginBase;
import com.ixvitia.parent.models.Country;
import com.ixvitia.parent.models.CountryListData;
import com.ixvitia.parent.models.DefaultResponce;
import app.adapter.CountrySpinnerAdapter;
import app.auth.LoginViewModel;
import app.parent.nav.CountrySpinnerListener;
import app.parent.nav.LoginFragmentAction;
import app.parent.nav.NoOpAction;


import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginFragment extends BaseFragment<PhoneLoginBase, LoginViewModel> {
    public HashMap viewCache;
    public CharSequence[] languages;

    public LoginFragment() {
        // Two fixed labels handed to the language click listener.
        languages = new CharSequence[]{"English", "Arabic"};
    }

    /**
     * Static access to the view model for the inner listeners, which call it with the enclosing
     * fragment.
     */
    public static final LoginViewModel viewModelOf(LoginFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Returns the view with id i from the root view and caches it by id. With no root view it
     * returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        // A null result is stored too, but a later get reads it as a miss and looks the view up
        // again.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getBinder().setViewModel(getViewModel());
        getBinder().phnNumberInputText.requestFocus();
        Activity activity = getActivity();
        // If there is no activity or no input service, the code after this block throws
        // NullPointerException and none of the listeners below are attached.
        Object systemService = activity != null ? activity.getSystemService("input_method") : null;
        if (systemService != null) {
            ((InputMethodManager) systemService).showSoftInput(getBinder().phnNumberInputText, 1);
            // The loader replaces the login button until the country-list observer hides it.
            showLoadingRes(R.string.loading);
            getViewModel().getCountryList().observe(getViewLifecycleOwner(), new LoginCallback() {
                @Override
                public void onChanged(Object o) {
                    DefaultResponce responce = (DefaultResponce) o;
                    LoginFragment.this.hideLoading();
                    if (responce != null) {
                        Integer status = responce.getCode();
                        // Success needs a code of exactly 200 and non-null data. Anything else
                        // falls through to the retry dialog.
                        if (status != null && status.intValue() == 200 && responce.getData() != null) {
                            // The listener is given this observer, not the fragment, and reaches
                            // the fragment through the observer's field.
                            CountrySpinnerListener listener = new CountrySpinnerListener(this);
                            Spinner spinner = (Spinner) LoginFragment.this.findCachedView(R.id.country_list);
                            spinner.setOnItemSelectedListener(listener);
                            FragmentActivity fragmentActivity = LoginFragment.this.getActivity();
                            if (fragmentActivity == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Object data = responce.getData();
                            if (data == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            List<Country> countries = ((CountryListData) data).getCountries();
                            CountrySpinnerAdapter adapter = new CountrySpinnerAdapter(fragmentActivity, countries);
                            Spinner countrySpinner = (Spinner) LoginFragment.this.findCachedView(R.id.country_list);
                            countrySpinner.setAdapter(adapter);
                            return;
                        }
                    }
                    LoginFragment.this.hideLoading();
                    String message;
                    // A missing response or message falls back to the generic error string.
                    if (responce == null || (message = responce.getMessage()) == null) {
                        message = App.Companion.getInstance().getString(R.string.something_went_wrong);
                    }
                    // The title is empty. Retry runs LoginFragmentAction with this observer, and
                    // cancel does nothing.
                    LoginFragment.this.showDialog("", message, App.Companion.getInstance().getString(R.string.retry),
                            new LoginFragmentAction(this), App.Companion.getInstance().getString(R.string.cancel),
                            NoOpAction.INSTANCE, false, true);
                }
            });
            getBinder().buttonLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EditText phoneNumber = (EditText) LoginFragment.this.findCachedView(R.id.txtPhoneNumber);
                    Editable text = phoneNumber.getText();
                    if (text == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // isBlank treats whitespace-only input as empty, so "  " shows the enter-phone
                    // error instead of logging in.
                    if (!StringsKt.isBlank(text)) {
                        LoginFragment.viewModelOf(LoginFragment.this).login();
                        Activity currentActivity = LoginFragment.this.getActivity();
                        // If there is no activity or no input service, this throws
                        // NullPointerException after login has already been requested.
                        InputMethodManager manager = (InputMethodManager) (currentActivity != null
                                ? currentActivity.getSystemService("input_method") : null);
                        if (manager == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        View rootView = LoginFragment.this.getView();
                        // Without a root view the token is null.
                        manager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, 0);
                    } else {
                        LoginFragment.viewModelOf(LoginFragment.this).getPhoneError()
                                .setValue(App.Companion.getInstance().getString(R.string.enter_phn));
                    }
                }
            });
            getBinder().phnNumberInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // This reads as (an Enter key event) or (the done action). Returning false
                    // leaves the event unconsumed, so the editor's default handling still runs.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        LoginFragment.viewModelOf(LoginFragment.this).login();
                    }
                    return false;
                }
            });
            getBinder().changeLanguage.setOnClickListener(new LanguageClickListener(languages));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The loader and the login button swap visibility, so the button is
     * absent while loading.
     */
    @Override
    public void hideLoading() {
        // super runs first, then the loader hides and the button comes back.
        super.hideLoading();
        ProgressBar progressBar = getBinder().loader;
        progressBar.setVisibility(View.GONE);
        Button button = getBinder().buttonLogin;
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void showLoading(String str) {
        // The message is ignored, and only the loader and button visibility change.
        ProgressBar progressBar = getBinder().loader;
        progressBar.setVisibility(View.VISIBLE);
        Button button = getBinder().buttonLogin;
        button.setVisibility(View.GONE);
    }

    /**
     * Observer of the country list. The spinner listener and the retry action reach the fragment
     * through it.
     */
    public abstract class LoginCountryHandler implements Observer {
        public final LoginFragment fragment = LoginFragment.this;
    }

    public abstract class LoginCallback extends LoginCountryHandler {
    }

    @Override
    public void clearViewCache() {
        // Clears the cached views so none outlive the destroyed view hierarchy. The map itself is
        // kept for reuse.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
