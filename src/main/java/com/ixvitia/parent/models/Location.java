/*
 * A point with a text place name: the inherited coordinates plus the location key. The address
 * getter and setter are second names for the same field, so a write through either name is seen by
 * both.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location extends LocationLatLng {



    @SerializedName("location")
    @Expose
    public String location;
    public final void setLocation(String location) {
        this.location = location;
    }

    public final String getLocation() {
        return location;
    }

    public final String getAddress() {
        return location;
    }

    public final void setAddress(String address) {
        location = address;
    }
}
