/*
 * Request body that sends the mobile number, the entered OTP and a device description together for
 * verification.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class OtpVerificationRequest {

    @Expose
    @SerializedName("device_info")
    public String deviceInfo;
    @Expose
    @SerializedName("otp")
    public String otp;
    @Expose
    @SerializedName("mobile")
    public String mobile;

    /**
     * Sent under the JSON key "device_info".
     */
    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }
}
