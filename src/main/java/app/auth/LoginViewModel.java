/*
 * Validates the phone number entered on the login screen and logs the parent in. login joins the
 * selected country code and phone number, then checks them against a phone pattern. If the check
 * fails it sets an error message in countryCodeState; otherwise it sends a LoginRequest with
 * loginCallback. On success the parent data and full mobile number are stored in UserSession, and
 * the view navigates with the parent's name, mobile, email and country code. A failure shows an
 * error dialog with a single OK button.
 */
package app.auth;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.CountryListData;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.ParentData;
import com.ixvitia.parent.models.requests.LoginRequest;

import app.api.ParentRepository;
import app.parent.nav.LoginFragmentDirections;
import app.session.UserSession;

import com.appbase.core.listeners.BaseView;
import core.base.BaseViewModel;
import core.util.ResourceUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class LoginViewModel extends BaseViewModel {

    /**
     * Country code chosen on screen, e.g. "+91". It is prepended as is to the phone number, both
     * for validation and in the request.
     */
    public MutableLiveData<String> selectedCountryCode = new MutableLiveData<>();

    /**
     * Error text for the phone field: the incorrect-number message after a failed check, or null
     * once a request is sent. getPhoneError returns this same object.
     */
    public MutableLiveData<String> countryCodeState = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    /**
     * Fetched from the repository when the view model is constructed.
     */
    public MutableLiveData<DefaultResponce<CountryListData>> countryList = ParentRepository.Companion.getInstance().getCountryList();
    public ParentRepository.ResponseCallback<ParentData> loginCallback = new ParentRepository.ResponseCallback<ParentData>() {

        @Override
        public void onSuccess(Response<DefaultResponce<ParentData>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            // The session is updated before navigating, so the parent data and mobile number are
            // already in UserSession when the next destination opens.
            UserSession instance = UserSession.Companion.getInstance();
            DefaultResponce<ParentData> defaultResponce0 = response != null ? response.body() : null;
            instance.setParentData(defaultResponce0 != null ? defaultResponce0.getData() : null);
            UserSession session = UserSession.Companion.getInstance();
            // The mobile number is the country code followed by the trimmed phone; for example,
            // "+91" and "9876543210" give "+919876543210".
            StringBuilder builder = new StringBuilder().append((String) LoginViewModel.this.getSelectedCountryCode().getValue());
            String phone = (String) LoginViewModel.this.getPhoneNumber().getValue();
            session.setMobileNumber(builder.append(phone != null ? StringsKt.trim(phone).toString() : null).toString());
            LoginFragmentDirections.LoginDirectionsFactory loginDirectionsFactory = LoginFragmentDirections.factory;
            DefaultResponce<ParentData> defaultResponce = response != null ? response.body() : null;
            ParentData parentData = defaultResponce != null ? defaultResponce.getData() : null;
            String parentName = parentData != null ? parentData.getParentName() : null;
            String mobileNumber = String.valueOf(((String) LoginViewModel.this.getSelectedCountryCode().getValue()) + (phone != null ? StringsKt.trim(phone).toString() : null));
            DefaultResponce<ParentData> defaultResponce2 = response != null ? response.body() : null;
            ParentData parentData2 = defaultResponce2 != null ? defaultResponce2.getData() : null;
            String parentEmail = parentData2 != null ? parentData2.getParentEmail() : null;
            // The last argument is the country code alone, passed separately from the combined
            // mobile number.
            NavDirections directions = loginDirectionsFactory.createAction(parentName, mobileNumber, parentEmail, String.valueOf(LoginViewModel.this.getSelectedCountryCode().getValue()));
            BaseView view2 = getView();
            if (view2 != null) {
                view2.navigate(directions);
            }
        }

        @Override
        public void onUnauthorized(Response<DefaultResponce<ParentData>> response) {
            // Unauthorized logins only hide the loading indicator; no message is shown and no
            // listener is called.
            if (response == null) {
                Intrinsics.checkNotNullParameter(response, "response");
                throw null;
            }
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onFailure(Response<DefaultResponce<ParentData>> response, Throwable throwable) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            BaseView view2 = getView();
            if (view2 != null) {
                String title = App.Companion.getInstance().getString(R.string.oops);
                DefaultResponce<ParentData> body;
                String string;
                if (response == null || (body = response.body()) == null || (string = body.getMessage()) == null) {
                    string = ResourceUtils.getString(App.Companion, R.string.something_went_wrong, "App.instance.getString(R…ing.something_went_wrong)");
                }
                // Only an OK button is given, bound to the no-op LoginErrorOkAction; the cancel
                // label and action are null.
                view2.showDialog(title, string, App.Companion.getInstance().getString(R.string.ok), LoginErrorOkAction.INSTANCE, null, null, false, true);
            }
        }
    };

    /**
     * A null code is rejected with an exception instead of clearing the LiveData.
     */
    public final void setSelectedCountryCode(String str) {
        if (str != null) {
            this.selectedCountryCode.setValue(str);
        } else {
            Intrinsics.checkNotNullParameter(str, "selectedcountryCode");
            throw null;
        }
    }

    public final MutableLiveData<String> getSelectedCountryCode() {
        return this.selectedCountryCode;
    }

    public final MutableLiveData<DefaultResponce<CountryListData>> getCountryList() {
        return this.countryList;
    }

    public final MutableLiveData<String> getCountryCodeState() {
        return this.countryCodeState;
    }

    public final MutableLiveData<String> getPhoneError() {
        return this.countryCodeState;
    }

    public final void onCountrySelected(String code) {
        // Delegates to setSelectedCountryCode, so a null code throws.
        setSelectedCountryCode(code);
    }

    public final MutableLiveData<String> getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * The loading indicator is shown before validation and hidden again on the invalid branch. On
     * the valid branch it stays until loginCallback hides it.
     */
    public final void login() {
        BaseView view = getView();
        if (view != null) {
            String string = App.Companion.getInstance().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
            view.showLoading(string);
        }
        // optional country prefix followed by 9 to 15 digits
        if (new Regex("^(\\+\\d{1,3}[- ]?)?\\d{9,15}$").matches(((String) this.selectedCountryCode.getValue()) + ((String) this.phoneNumber.getValue()))) {
            // For example, "+91" + "9876543210" gives "+919876543210", which matches with 91 as
            // the prefix. The check uses the untrimmed phone, so a trailing space fails it. A null
            // code or phone becomes the text "null", which also fails.
            LoginRequest loginRequest = new LoginRequest();
            StringBuilder builder = new StringBuilder().append(this.selectedCountryCode.getValue());
            String phone = this.phoneNumber.getValue();
            loginRequest.setMobile(builder.append(phone != null ? StringsKt.trim(phone).toString() : null).toString());
            loginRequest.setCountryCode(String.valueOf(this.selectedCountryCode.getValue()));
            ParentRepository.Companion.getInstance().login(this.loginCallback, loginRequest);
            // Clearing with null removes any earlier incorrect-number message once the request is
            // sent.
            this.countryCodeState.setValue((String) null);
            return;
        }
        // Invalid input never reaches the server; only the error text for the phone field is
        // posted.
        this.countryCodeState.setValue(App.Companion.getInstance().getString(R.string.incorrect_phone_number));
        BaseView view2 = getView();
        if (view2 != null) {
            view2.hideLoading();
        }
    }

    public final void navigateToRegister() {
        BaseView view = getView();
        if (view != null) {
            // Uses a fixed action id from the login to the register destination, with no
            // arguments.
            view.navigate(R.id.action_loginFragment_to_registerFragment, null);
        }
    }

    /**
     * Replaces the field rather than updating it, so anything holding the previous LiveData keeps
     * observing the old one and must call getCountryList again.
     */
    public final void reloadCountryList() {
        this.countryList = ParentRepository.Companion.getInstance().getCountryList();
    }
}
