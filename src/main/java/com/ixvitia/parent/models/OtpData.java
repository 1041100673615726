/*
 * Wraps the parentInfo object of a reply; getParentInfo returns it, or null when it is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpData {
    @SerializedName("parentInfo")
    @Expose
    public ParentInfo otpdata;

    public final ParentInfo getParentInfo() {
        return otpdata;
    }
}
