/*
 * A bus position: the inherited latitude and longitude plus the vehicle heading taken from
 * veh_angle.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CurrentLoc extends LocationLatLng {

    @SerializedName("veh_angle")
    @Expose
    public Double bearing;

}
