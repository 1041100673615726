/*
 * Request body that names a student, parent, school and db id for a location lookup. The alias
 * setters write to the same fields as the plain ones, so whichever runs last wins.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocationRequest {

    @Expose
    @SerializedName("student_id")
    public String studentId;

    @Expose
    @SerializedName("parent_id")
    public String parentId;

    @Expose
    @SerializedName("school_id")
    public String schoolId;

    @Expose
    @SerializedName("db_id")
    public String dbId;

    public final String getStudentId() {
        return this.studentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public final void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public final void setDbId(String dbId) {
        this.dbId = dbId;
    }

    /**
     * Writes the route id into the "db_id" field.
     */
    public final void setRouteId(String routeId) {
        setDbId(routeId);
    }

    /**
     * Writes the user id into the "parent_id" field.
     */
    public final void setUserId(String userId) {
        setParentId(userId);
    }
}
