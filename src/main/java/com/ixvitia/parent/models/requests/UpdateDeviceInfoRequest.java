/*
 * Request body that reports the device type, app version, push token and device description.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class UpdateDeviceInfoRequest{
    @Expose
    @SerializedName("type")
    public String deviceType;
    @Expose
    @SerializedName("app_version")
    public String appVersion;
    /**
     * The token is sent under the JSON key "device_token".
     */
    @Expose
    @SerializedName("device_token")
    public String token;
    @Expose
    @SerializedName("device_info")
    public String deviceInfo;

    public final void setAppVersion(String appVersion){
        this.appVersion = appVersion;
    }

    public final void setDeviceInfo(String deviceInfo){
        this.deviceInfo = deviceInfo;
    }

    public final void setDeviceType(String deviceType){
        this.deviceType = deviceType;
    }

    public final void setToken(String token){
        this.token = token;
    }
}
