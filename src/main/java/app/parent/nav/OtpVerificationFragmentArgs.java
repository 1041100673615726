/*
 * Reads four OTP-screen arguments (parent name, phone number, email and country code) out of a
 * navigation bundle and holds them as an immutable value. The static fromBundle delegates to the
 * shared factory. The factory requires every key, checked in field order, and throws
 * IllegalArgumentException naming the first one missing. equals, hashCode and toString all cover
 * the same four fields.
 */
package app.parent.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationFragmentArgs implements NavArgs {
    public static final OtpVerificationFragmentArgs.OtpArgsFactory factory = new OtpVerificationFragmentArgs.OtpArgsFactory(null);
    public final String parentName;
    public final String phoneNumber;
    public final String email;
    public final String countryCode;

    public static final OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "OTPverificationFragmentArgs(parentName=" + this.parentName + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", countryCode=" + this.countryCode + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same factor-31 mix as ActionLoginToOtp, null counting as 0; e.g. only
        // parentName "a" gives 97, then 3007, 93217 and finally 2889727.
        int result = this.parentName != null ? this.parentName.hashCode() : 0;
        result = result * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be this type with all
        // four fields equal, two nulls counting as equal, so equal objects also hash alike.
        if (this != other) {
            if (other instanceof OtpVerificationFragmentArgs) {
                OtpVerificationFragmentArgs args = (OtpVerificationFragmentArgs) other;
                if (Intrinsics.areEqual(this.parentName, args.parentName) && Intrinsics.areEqual(this.phoneNumber, args.phoneNumber) && Intrinsics.areEqual(this.email, args.email) && Intrinsics.areEqual(this.countryCode, args.countryCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OtpVerificationFragmentArgs(String parentName, String phoneNumber, String email, String countryCode) {
        this.parentName = parentName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.countryCode = countryCode;
    }

    public static final class OtpArgsFactory {
        public final OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader before any read lets the bundle unparcel values that need
            // this app's classes.
            bundle.setClassLoader(OtpVerificationFragmentArgs.class.getClassLoader());
            String parentName;
            // Only an absent key fails: a key present but mapped to null yields a null field. E.g.
            // a bundle holding parentName, phoneNumber and email but no countryCode reads the
            // first three and then throws at the last check.
            if (bundle.containsKey("parentName")) {
                parentName = bundle.getString("parentName");
            } else {
                throw new IllegalArgumentException("Required argument \"parentName\" is missing and does not have an android:defaultValue");
            }

            String phoneNumber;
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber");
            } else {
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }

            String email;
            if (bundle.containsKey("email")) {
                email = bundle.getString("email");
            } else {
                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
            }

            String countryCode;
            if (bundle.containsKey("countryCode")) {
                countryCode = bundle.getString("countryCode");
            } else {
                throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
            }

            return new OtpVerificationFragmentArgs(parentName, phoneNumber, email, countryCode);
        }

        public OtpArgsFactory(DefaultConstructorMarker marker) {
        }
    }
}
