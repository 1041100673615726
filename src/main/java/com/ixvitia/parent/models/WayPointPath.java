/*
 * Holds a trip's route as a list of LocationLatLng points read from the "direction_response" key,
 * together with the trip id.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class WayPointPath {

    @Expose
    @SerializedName("direction_response")
    public ArrayList<LocationLatLng> encodedPolyline;

    /**
     * Primitive long, so a missing "trip_id" leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("trip_id")
    public long tripId;

    public final ArrayList<LocationLatLng> getEncodedPolyline() {
        return this.encodedPolyline;
    }

    public final long getTripId() {
        return this.tripId;
    }
}
