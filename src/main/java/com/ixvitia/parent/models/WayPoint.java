/*
 * Adds a route order and a covered flag to the coordinates inherited from LocationLatLng, all
 * filled by Gson.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WayPoint extends LocationLatLng {

    /**
     * Boxed Integer, so it is null when the JSON omits the key.
     */
    @Expose
    @SerializedName("sequence")
    public Integer sequence;

    @Expose
    @SerializedName("covered")
    public Integer covered;

    public final Integer getCovered() {
        return this.covered;
    }

    public final Integer getSequence() {
        return this.sequence;
    }
}
