/*
 * Holds a parent's name and email from the parentName and parentEmail keys; each getter returns
 * null when its key is missing.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ParentData {
    @SerializedName("parentName")
    @Expose
    public String parentName;
    @SerializedName("parentEmail")
    @Expose
    public String parentEmail;

    public final String getParentEmail() {
        return parentEmail;
    }

    public final String getParentName() {
        return parentName;
    }

}
