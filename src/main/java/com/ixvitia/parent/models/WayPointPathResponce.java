/*
 * Outer reply that wraps one WayPointPath under the "trip_direction" key.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class WayPointPathResponce {

    @Expose
    @SerializedName("trip_direction")
    public WayPointPath encodedPolyline;

    /**
     * Returns null when the reply has no "trip_direction" key.
     */
    public final WayPointPath getWayPointPath() {
        return this.encodedPolyline;
    }
}
