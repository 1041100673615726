/*
 * One student record from JSON: ids, name, photo, class and division, school, pick and drop
 * locations, escort, gender, status and trip state. getStatusText and getOrdinalSuffix turn the
 * status and the class into display text, and several getters return the same field under a second
 * name. toString writes the record to JSON with Gson and Companion.fromJson reads it back, so a
 * record can travel as a string. The transient school field is left out of that round trip.
 */
package com.ixvitia.parent.models;

import com.digitaleye.parentapp.R;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvitia.parent.App;

public final class StudentData {
    /**
     * Static, so Gson skips it when serializing; its only method is fromJson.
     */
    public static final Companion Companion = new Companion();
    @SerializedName("student_id")
    @Expose
    public String studentId;
    @SerializedName("db_id")
    @Expose
    public String dbId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("profile_pic")
    @Expose
    public String profilePic;
    @SerializedName("school")
    @Expose
    public SchoolData schoolData;
    /**
     * transient keeps this field out of Gson in both directions, so it is null after fromJson and
     * never appears in toString output; the school name comes from schoolData.
     */
    public transient String school;
    @SerializedName("drop")
    @Expose
    public Location droppinglocation;

    @SerializedName("pick")
    @Expose
    public Location boardinglocation;

    @SerializedName("division")
    @Expose
    public String division;
    @SerializedName("class")
    @Expose
    public String clas;
    @SerializedName("register_no")
    @Expose
    public String registerNo;

    @SerializedName("accompanying_with")
    @Expose
    public AccompanyingWith accompanyingWith;
    @SerializedName("gender")
    @Expose
    public String gender;

    @SerializedName("status")
    @Expose
    public Status status;


    /**
     * Stays 0 when the key is absent, because Gson builds the object through the default
     * constructor.
     */
    @SerializedName("trip_status")
    @Expose
    public Integer tripStatus = 0;

    /**
     * A primitive int, so an absent key reads as 0.
     */
    @SerializedName("manage_route_based_on_stops")
    @Expose
    public int isStopBased;


    public final String getClas() {
        return clas;
    }

    public final String getDbId() {
        return dbId;
    }

    public final String getDivision() {
        return division;
    }

    public final Location getDroppinglocation() {
        return droppinglocation;
    }

    public final String getName() {
        return name;
    }

    public final String getProfilePic() {
        return profilePic;
    }

    public final String getRegisterNo() {
        return registerNo;
    }

    public final String getSchoolName() {
       // Null when no school object came in; getHeaderText returns this same value.
       return schoolData!=null? schoolData.getName():null;
    }

    public final SchoolData getSchoolData() {
        return schoolData;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getStatusText() {
        String response;
        // The null check comes first because a switch on a null enum throws NullPointerException.
        if (status != null) {
            switch(this.status) {
                case InBus:
                    response = App.Companion.getInstance().getResources().getString(R.string.inbus);
                    return response;
                case AtSchool:
                    response = App.Companion.getInstance().getResources().getString(R.string.school);
                    return response;
                case AtHome:
                    response = App.Companion.getInstance().getResources().getString(R.string.home);
                    return response;
                case Absent:
                    response = App.Companion.getInstance().getResources().getString(R.string.absent);
                    return response;
                case StayBack:
                    response = App.Companion.getInstance().getResources().getString(R.string.stay_back);
                    return response;
                default:
                    // EarlylLeave reaches this point and gets the early_leave text below.
                    break;
            }
        }

        // A null status also ends up here and gets an empty string, since null never equals
        // EarlylLeave.
        response = status == Status.EarlylLeave ? App.Companion.getInstance().getResources().getString(R.string.early_leave) : "";
        return response;
    }

    public final String getStudentId() {
        return studentId;
    }


    public final String getOrdinalSuffix() {
        String suffix = "";
        try {
            // A null class reads as grade 0, which gives th; text that is not a number throws and
            // leaves the suffix empty.
            int grade = clas != null ? Integer.parseInt(clas) : 0;
            // The last digit picks the suffix: 21 gives st, 22 gives nd, 23 gives rd and 24 gives
            // th.
            switch (grade % 10) {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                default:
                    suffix = "th";
                    break;
            }
            int lastTwoDigits = grade % 100;
            // Eleven to thirteen override the last-digit rule: 12 first gets nd, then 12 % 100 =
            // 12 turns it to th, and 112 ends as th the same way.
            if (lastTwoDigits >= 11 && lastTwoDigits <= 13) {
                suffix = "th";
            }
        }catch (Exception e){

        }
        return suffix;
    }

    public final Integer getTripStatus() {
        return tripStatus;
    }

    public final int getIsStopBased() {
        return isStopBased;
    }


    @Override
    public String toString() {
        // Gson writes every field that is neither transient nor static, nested objects included,
        // so this string can be passed back to Companion.fromJson.
        return new Gson().toJson(this);
    }

    public static final class Companion {
        public final StudentData fromJson(String str) {
            // Builds a new record from JSON text; school stays null because it is transient.
            return new Gson().fromJson(str, StudentData.class);
        }

        public Companion() {
        }
    }

    public final Location getBoardinglocation() {
        return boardinglocation;
    }

    public final void setDroppinglocation(Location droppinglocation) {
        this.droppinglocation = droppinglocation;
    }

    public final void setBoardinglocation(Location boardinglocation) {
        this.boardinglocation = boardinglocation;
    }

    public final void setTripStatus(Integer tripStatus) {
        this.tripStatus = tripStatus;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }

    // The names other screens read these fields by.
    public final String getId() {
        return studentId;
    }

    public final SchoolData getSchool() {
        return schoolData;
    }

    public final String getRouteId() {
        return dbId;
    }

    public final int getLocationType() {
        // getLocationType and getStopBasis both return isStopBased, the
        // manage_route_based_on_stops value.
        return isStopBased;
    }

    public final int getStopBasis() {
        return isStopBased;
    }

    public final Location getHomeLocation() {
        // getHomeLocation, getDropOffInfo and getDroppinglocation all return the drop object, so
        // setHomeLocation and setDroppinglocation change the same field.
        return droppinglocation;
    }

    public final void setHomeLocation(Location location) {
        droppinglocation = location;
    }

    public final Location getDropOffInfo() {
        return droppinglocation;
    }

    public final Location getBoardingLocation() {
        // getBoardingLocation, getPickInfo and getBoardinglocation all read the pick object.
        return boardinglocation;
    }

    public final void setBoardingLocation(Location location) {
        boardinglocation = location;
    }

    public final Location getPickInfo() {
        return boardinglocation;
    }

    public final String getHeaderText() {
        return getSchoolName();
    }
}
