/*
 * Wraps the locations object of a trip reply; getLocations returns the LocationData, or null if
 * the key is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocationsList {

    @SerializedName("locations")
    @Expose
    public LocationData locations;

    public final LocationData getLocations() {
        return locations;
    }

}
