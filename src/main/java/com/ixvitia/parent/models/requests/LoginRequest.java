/*
 * Request body for login that carries a mobile number and its country code as separate strings.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class LoginRequest {

    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("country_code")
    public String countryCode;

    /**
     * Sent under "country_code"; Gson leaves it out while it is still null.
     */
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
