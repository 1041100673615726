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

import h.p.r;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import q.c0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class LoginViewModel extends BaseViewModel {

    public r<String> selectedCountryCode = new r<>();

    public r<String> countryCodeState = new r<>();
    public r<String> phoneNumber = new r<>();
    public MutableLiveData<DefaultResponce<CountryListData>> countryList = ParentRepository.Companion.getInstance().getCountryList();
    public ParentRepository.ApiCallback<ParentData> loginCallback = new ParentRepository.ApiCallback<ParentData>() {

        @Override
        public void onSuccess(c0<DefaultResponce<ParentData>> response) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            UserSession instance = UserSession.Companion.getInstance();
            DefaultResponce<ParentData> defaultResponce0 = response != null ? response.b : null;
            instance.setParentData(defaultResponce0 != null ? defaultResponce0.getData() : null);
            UserSession session = UserSession.Companion.getInstance();
            StringBuilder builder = new StringBuilder().append((String) LoginViewModel.this.getSelectedCountryCode().a());
            String phone = (String) LoginViewModel.this.getPhoneNumber().a();
            session.setMobileNumber(builder.append(phone != null ? StringsKt.trim(phone).toString() : null).toString());
            LoginFragmentDirections.LoginDirectionsFactory loginDirectionsFactory = LoginFragmentDirections.factory;
            DefaultResponce<ParentData> defaultResponce = response != null ? response.b : null;
            ParentData parentData = defaultResponce != null ? defaultResponce.getData() : null;
            String parentName = parentData != null ? parentData.getParentName() : null;
            String mobileNumber = String.valueOf(((String) LoginViewModel.this.getSelectedCountryCode().a()) + (phone != null ? StringsKt.trim(phone).toString() : null));
            DefaultResponce<ParentData> defaultResponce2 = response != null ? response.b : null;
            ParentData parentData2 = defaultResponce2 != null ? defaultResponce2.getData() : null;
            String parentEmail = parentData2 != null ? parentData2.getParentEmail() : null;
            NavDirections directions = loginDirectionsFactory.createAction(parentName, mobileNumber, parentEmail, String.valueOf(LoginViewModel.this.getSelectedCountryCode().a()));
            BaseView view2 = getView();
            if (view2 != null) {
                view2.navigate(directions);
            }
        }

        @Override
        public void onUnauthorized(c0<DefaultResponce<ParentData>> response) {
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
        public void onFailure(c0<DefaultResponce<ParentData>> response, Throwable throwable) {
            BaseView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            BaseView view2 = getView();
            if (view2 != null) {
                String title = App.Companion.getInstance().getString(R.string.oops);
                DefaultResponce<ParentData> body;
                String string;
                if (response == null || (body = response.b) == null || (string = body.getMessage()) == null) {
                    string = ResourceUtils.getString(App.Companion, R.string.something_went_wrong, "App.instance.getString(R…ing.something_went_wrong)");
                }
                view2.showDialog(title, string, App.Companion.getInstance().getString(R.string.ok), LoginErrorOkAction.INSTANCE, null, null, false, true);
            }
        }
    };

    public final void setSelectedCountryCode(String str) {
        if (str != null) {
            this.selectedCountryCode.b(str);
        } else {
            Intrinsics.checkNotNullParameter(str, "selectedcountryCode");
            throw null;
        }
    }

    public final r<String> getSelectedCountryCode() {
        return this.selectedCountryCode;
    }

    public final MutableLiveData<DefaultResponce<CountryListData>> getCountryList() {
        return this.countryList;
    }

    public final r<String> getCountryCodeState() {
        return this.countryCodeState;
    }

    public final r<String> getPhoneError() {
        return this.countryCodeState;
    }

    public final void onCountrySelected(String code) {
        setSelectedCountryCode(code);
    }

    public final r<String> getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void login() {
        BaseView view = getView();
        if (view != null) {
            String string = App.Companion.getInstance().getString(R.string.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "App.instance.getString(R.string.loading)");
            view.showLoading(string);
        }
        // optional country prefix followed by 9 to 15 digits
        if (new Regex("^(\\+\\d{1,3}[- ]?)?\\d{9,15}$").matches(((String) this.selectedCountryCode.a()) + ((String) this.phoneNumber.a()))) {
            LoginRequest loginRequest = new LoginRequest();
            StringBuilder builder = new StringBuilder().append(this.selectedCountryCode.a());
            String phone = this.phoneNumber.a();
            loginRequest.setMobile(builder.append(phone != null ? StringsKt.trim(phone).toString() : null).toString());
            loginRequest.setCountryCode(String.valueOf(this.selectedCountryCode.a()));
            ParentRepository.Companion.getInstance().login(this.loginCallback, loginRequest);
            this.countryCodeState.a((String) null);
            return;
        }
        this.countryCodeState.a(App.Companion.getInstance().getString(R.string.incorrect_phone_number));
        BaseView view2 = getView();
        if (view2 != null) {
            view2.hideLoading();
        }
    }

    public final void navigateToRegister() {
        BaseView view = getView();
        if (view != null) {
            view.navigate(R.id.action_loginFragment_to_registerFragment, null);
        }
    }

    public final void reloadCountryList() {
        this.countryList = ParentRepository.Companion.getInstance().getCountryList();
    }
}
