/*
 * One live trip snapshot for a student, found under the locations key of a reply. It holds the
 * current bus position and heading, the boarding and drop points, the ETA text, the path covered
 * so far, all waypoints, the student and trip status, and display flags. Gson builds it through
 * the default constructor, so the Integer fields keep their 0 initializers when their keys are
 * absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LocationData {

    @SerializedName("current_loc")
    @Expose
    public CurrentLoc currentLoc;
    /**
     * The boarding_loc key lands in this field, and getLocationLatLng returns it.
     */
    @SerializedName("boarding_loc")
    @Expose
    public LocationLatLng locationLatLng;


    @SerializedName("trip_id")
    @Expose
    public Long tripId;
    @SerializedName("ETA")
    @Expose
    public String eta;
    @SerializedName("dropping_loc")
    @Expose
    public LocationLatLng droppingLoc;

    @SerializedName("trip_covered_path")
    @Expose
    public ArrayList<LocationLatLng> coveredPath;
    @SerializedName("trip_all_waypoints")
    @Expose
    public ArrayList<WayPoint> wayPoints;

    @SerializedName("student_status")
    @Expose
    public Status studentStatus;

    /**
     * Starts at 0, but getTripStatus returns the field as it is, so an explicit null in the JSON
     * reaches callers unchanged, and the same holds for studSequence.
     */
    @SerializedName("trip_status")
    @Expose
    public Integer tripStatus=0;

    @SerializedName("stud_sequence")
    @Expose
    public Integer studSequence=0;

     @SerializedName("is_route_available")
    @Expose
    public Integer isWayRouteAvailable=0;

    @SerializedName("show_stoppage_details")
    @Expose
    public Integer showStoppageDetails=0;

    @SerializedName("trip_type")
    @Expose
    public TripType tripType;

    public final ArrayList<LocationLatLng> getCoveredPath() {
        return coveredPath;
    }

    public final CurrentLoc getCurrentLoc() {
        return currentLoc;
    }

    public final LocationLatLng getDroppingLoc() {
        return droppingLoc;
    }

    public final String getEta() {
        return eta;
    }

    public final LocationLatLng getLocationLatLng() {
        return locationLatLng;
    }

    public final Integer getShowStoppageDetails() {
        // Unlike getTripStatus and getStudSequence, this getter turns null into 0, so callers can
        // compare the value without a null check; getIsWayRouteAvailable does the same.
        return showStoppageDetails==null? 0:showStoppageDetails;
    }

    public final Integer getStudSequence() {
        return studSequence;
    }

    public final Status getStudentStatus() {
        return studentStatus;
    }

    public final Long getTripId() {
        return tripId;
    }

    public final Integer getTripStatus() {
        return tripStatus;
    }

    public final TripType getTripType() {
        return tripType;
    }

    public final ArrayList<WayPoint> getWayPoints() {
        return wayPoints;
    }

    public final Integer getIsWayRouteAvailable() {
        return isWayRouteAvailable==null? 0:isWayRouteAvailable;
    }
}
