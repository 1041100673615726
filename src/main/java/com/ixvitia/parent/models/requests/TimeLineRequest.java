/*
 * Request body for one day's timeline of a student, naming the student, school, db id and date.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TimeLineRequest {

    @Expose
    @SerializedName("student_id")
    public String student_id;

    @Expose
    @SerializedName("school_id")
    public String schoolId;

    @Expose
    @SerializedName("db_id")
    public String dbId;

    /**
     * Sent under "timeline_date" as given; this class applies no format to the string.
     */
    @Expose
    @SerializedName("timeline_date")
    public String date;

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public final void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public final void setStudentId(String studentId) {
        this.student_id = studentId;
    }
}
