/*
 * One stop on a trip's stoppage list: its sequence, its place name, the covered value, the
 * is_student value, and a display name set in code.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StopItem {

    @SerializedName("sequence")
    @Expose
    public int sequence;
    @SerializedName("location")
    @Expose
    public String locationName;
    @SerializedName("covered")
    @Expose
    public int status;

    @SerializedName("is_student")
    @Expose
    public Integer isStudent=0;
    // Set locally, not read from the JSON
    public String stopName = "";

    public final String getLocationName() {
        return locationName;
    }

    public final int getSequence() {
        return sequence;
    }

    public final int getStatus() {
        return status;
    }

    public final String getStopName() {
        return stopName;
    }

    public final Integer getIsStudent() {
        return isStudent;
    }

    public final void setStopName(String stopName) {
        this.stopName = stopName;
    }
}
