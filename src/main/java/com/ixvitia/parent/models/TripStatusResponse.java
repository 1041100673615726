/*
 * Wraps the trip status reply: the outer object holds one nested TripStatus under the
 * "trip_status" key, and that object holds a student status and a numeric trip status. Gson fills
 * both levels from the JSON.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class TripStatusResponse {

    @Expose
    @SerializedName("trip_status")
    public TripStatus tripStatus;

    public final TripStatus getTripStatus() {
        return tripStatus;
    }

    public static final class TripStatus {

        @Expose
        @SerializedName("student_status")
        public Status studentStatus;
        @Expose
        @SerializedName("trip_status")
        public Integer tripStatus = 0;

        public final Status getStudentStatus() {
            return studentStatus;
        }

        public final Integer getTripStatus() {
            return tripStatus;
        }
    }
}
