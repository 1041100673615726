/*
 * Packs four login values (parent name, phone number, email and country code) into a navigation
 * action toward the OTP verification destination. LoginDirectionsFactory.createAction builds an
 * ActionLoginToOtp, and the navigation component reads its action id and argument bundle. The
 * bundle keys are the four that OtpVerificationFragmentArgs.fromBundle requires, so a bundle
 * produced here passes that reader.
 */
package app.parent.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.digitaleye.parentapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentDirections {
    public static final LoginFragmentDirections.LoginDirectionsFactory factory = new LoginFragmentDirections.LoginDirectionsFactory(null);

    public static final class ActionLoginToOtp implements NavDirections {
        public final String parentName;
        public final String phoneNumber;
        public final String email;
        public final String countryCode;

        @Override
        public Bundle getArguments() {
            // All four keys are written even when a value is null, because putString stores the
            // null and containsKey on the reading side still finds the key.
            Bundle result = new Bundle();
            result.putString("parentName", this.parentName);
            result.putString("phoneNumber", this.phoneNumber);
            result.putString("email", this.email);
            result.putString("countryCode", this.countryCode);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_login_to_otpverification;
        }

        @Override
        public String toString() {
            return "ActionLoginToOtpverification(parentName=" + this.parentName + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", countryCode=" + this.countryCode + ")";
        }

        @Override
        public int hashCode() {
            // Mixes the four fields with a factor of 31, counting null as 0; e.g. all fields null
            // gives 0, and only countryCode "a" gives 97.
            int result = this.parentName != null ? this.parentName.hashCode() : 0;
            result = result * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
            result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
            result = result * 31 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise the other object must be an
            // ActionLoginToOtp with pairwise equal fields, where Intrinsics.areEqual treats two
            // nulls as equal, matching how hashCode counts null.
            if (this != other) {
                if (other instanceof LoginFragmentDirections.ActionLoginToOtp) {
                    LoginFragmentDirections.ActionLoginToOtp action = (LoginFragmentDirections.ActionLoginToOtp) other;
                    if (Intrinsics.areEqual(this.parentName, action.parentName) && Intrinsics.areEqual(this.phoneNumber, action.phoneNumber) && Intrinsics.areEqual(this.email, action.email) && Intrinsics.areEqual(this.countryCode, action.countryCode)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public ActionLoginToOtp(String parentName, String phoneNumber, String email, String countryCode) {
            this.parentName = parentName;
            this.phoneNumber = phoneNumber;
            this.email = email;
            this.countryCode = countryCode;
        }
    }

    public static final class LoginDirectionsFactory {
        /**
         * No value is checked here; nulls pass straight into the action and then into its bundle.
         */
        public final NavDirections createAction(String parentName, String phoneNumber, String email, String countryCode) {
            return new LoginFragmentDirections.ActionLoginToOtp(parentName, phoneNumber, email, countryCode);
        }

        public LoginDirectionsFactory(DefaultConstructorMarker marker) {
        }
    }
}
