/*
 * Holds app settings read from the server's config_Info object and supplies a fallback when a
 * value is missing. Gson fills the public fields by their JSON keys. The getters return either the
 * field or a default, so callers that read through them get no null for the email, refresh times,
 * map key, animation time or code length.
 */
package com.ixvitia.parent.models;

import com.digitaleye.parentapp.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvitia.parent.App;

import kotlin.text.StringsKt;

public final class Config {
    @SerializedName("technical_Support_Contact")
    @Expose
    public String TECHNICAL_SUPPORT_CONTACT;

    @SerializedName("technical_Support_Email")
    @Expose
    public String TECHNICAL_SUPPORT_EMAIL;

    @SerializedName("google_Map_Refresh_Time")
    @Expose
    public Long MAP_REFRESH_TIME;

    @SerializedName("google_Map_Key_Android")
    @Expose
    public String Map_Key;

    @SerializedName("bus_animation_time_in_sec")
    @Expose
    public Long MAP_AMIMATION_TIME;

    @SerializedName("trip_status_Refresh_Time")
    @Expose
    public Long TRIP_STATUS_REFRESH_TIME;
    @SerializedName("otp_size")
    @Expose
    public Integer otpSize;

    @SerializedName("ETA_Call_Speed_Mtr_Per_Sec")
    @Expose
    public Long ETA_SPEED_MTR_PER_SEC;



    public final String getTechnicalSupportEmail() {
        // A null, empty or whitespace-only value falls back to a fixed support address.
        return TECHNICAL_SUPPORT_EMAIL==null||StringsKt.isBlank(TECHNICAL_SUPPORT_EMAIL)? "info@company.example":TECHNICAL_SUPPORT_EMAIL;
    }


    public final Long getMapRefreshTime() {
        return MAP_REFRESH_TIME==null? 10L : MAP_REFRESH_TIME;
    }

    public final Long getTripStatusRefreshTime() {
        // The int literal and the Long meet in the ternary, so a missing value comes back as 10L.
        return TRIP_STATUS_REFRESH_TIME==null? 10:TRIP_STATUS_REFRESH_TIME;
    }

    public final String getMapKey() {
        // A blank server key falls back to the api_key string resource, and reading that resource
        // needs the App instance to exist.
        return Map_Key==null || StringsKt.isBlank(Map_Key)?App.Companion.getInstance().getString(R.string.api_key):Map_Key;
    }

    public final Long getMapAnimationTime() {
        return MAP_AMIMATION_TIME==null? 10:MAP_AMIMATION_TIME;
    }

    public final Integer getOtpSize() {
        // With no server value, the code length defaults to 6.
        return otpSize==null? 6:otpSize;
    }
}
