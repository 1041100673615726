/*
 * Request body naming the app type and operating system type, each sent as a plain string.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ForseUpdateRequest {
    @Expose
    @SerializedName("app_type")
    public String app_type;
    @Expose
    @SerializedName("os_type")
    public String os_type;

    /**
     * Gson leaves out fields still null, since null serialization is off by default.
     */
    public final void setAppType(String appType) {
        this.app_type = appType;
    }

    public final void setOsType(String osType) {
        this.os_type = osType;
    }
}
