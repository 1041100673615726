/*
 * Base latitude and longitude pair that Location and CurrentLoc extend, with a check for points
 * that cannot be used.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationLatLng {

    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final boolean isCoordinateMissing() {
        // The null checks come first, so unboxing never meets a null. A 0.0 on either axis also
        // counts as missing: (0.0, 72.5) returns true.
        return latitude==null||latitude==0.0||longitude==null||longitude==0.0;
    }
}
