/*
 * Holds a student's chosen stop ids and the list of stops to choose from, read from my_stops and
 * stopsList. The stop getter and the list getter each have a second name that returns the same
 * field.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StopDetail {
    @SerializedName("my_stops")
    @Expose
    public MyStop myStops;
    @SerializedName("stopsList")
    @Expose
    public ArrayList<StopModel> stopsList;

    public final MyStop getMyStops() {
        return myStops;
    }

    public final ArrayList<StopModel> getStopsList() {
        return stopsList;
    }

    public final MyStop getMyStop() {
        return myStops;
    }

    public final ArrayList<StopModel> getStops() {
        return stopsList;
    }

    /**
     * Pick and drop stop ids: getBoardingStopId returns pickId and getHomeStopId returns dropId,
     * so a null id means no stop came back for that leg.
     */
    public static final class MyStop {

        @SerializedName("my_drop_id")
        @Expose
        public Long dropId;
        @SerializedName("my_pick_id")
        @Expose
        public Long pickId;

        public final Long getDropId() {
            return dropId;
        }

        public final Long getPickId() {
            return pickId;
        }

        public final Long getHomeStopId() {
            return dropId;
        }

        public final Long getBoardingStopId() {
            return pickId;
        }
    }
}
