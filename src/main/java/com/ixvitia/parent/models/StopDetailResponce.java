/*
 * Reads the locations object of a stops reply into Data, which holds the bus name, the conductor
 * name and phone, and the trip_stoppages list of StopItem. The getters pass every value through
 * unchanged, so a missing key gives null.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StopDetailResponce {

    @SerializedName("locations")
    @Expose
    public Data data;

    public final Data getData() {
        return data;
    }

    /**
     * getStops returns the raw trip_stoppages list: null when the key is absent, and empty when
     * the array is empty.
     */
    public static final class Data {
        @SerializedName("bus_name")
        @Expose
        public String busName;


        @SerializedName("conductor_name")
        @Expose
        public String conductorName;

        @SerializedName("conductor_phone")
        @Expose
        public String conductorPhone;
        @SerializedName("trip_stoppages")
        @Expose
        public ArrayList<StopItem> stops;

        public final String getBusName() {
            return busName;
        }

        public final String getConductorName() {
            return conductorName;
        }

        public final String getConductorPhone() {
            return conductorPhone;
        }

        public final ArrayList<StopItem> getStops() {
            return stops;
        }
    }
}
