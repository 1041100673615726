/*
 * Request body that changes a student's pickup and drop points, each a BoardingPoint, along with
 * the ids that name the student. The alias setters write to the same fields as the plain setters.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
public final class UpdateBoardingPointRequest{

    @Expose
    @SerializedName("db_id")
    public String dbId;

    @Expose
    @SerializedName("student_id")
    public String studentId;

    @Expose
    @SerializedName("school_id")
    public String schoolId;

    @Expose
    @SerializedName("parent_id")
    public String parentId;

    @Expose
    @SerializedName("boarding_point")
    public BoardingPoint boardingPoint;

    @Expose
    @SerializedName("drop_point")
    public BoardingPoint dropPoint;

    public final void setBoardingPoint(BoardingPoint boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public final void setParentId(String parentId){
        this.parentId = parentId;
    }

    public final void setSchoolId(String schoolId){
        this.schoolId = schoolId;
    }

    public final void setStudentId(String studentId){
        this.studentId = studentId;
    }

    public final void setDbId(String dbId){
        this.dbId = dbId;
    }

    public final void setDropPoint(BoardingPoint boardingPoint) {
        this.dropPoint = boardingPoint;
    }

    // Writes the route id into "db_id".
    public final void setRouteId(String routeId) {
        setDbId(routeId);
    }

    // Writes the user id into "parent_id".
    public final void setUserId(String userId) {
        setParentId(userId);
    }

    // The home point is sent as the "drop_point" field.
    public final void setHomePoint(BoardingPoint point) {
        setDropPoint(point);
    }
}
