/*
 * A school with an id and a name, plus the coordinates and location text it inherits from
 * Location. getId and getSchoolId both return the id field.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SchoolData extends Location{

    @SerializedName("id")
    @Expose
    public String schoolId;

    @SerializedName("name")
    @Expose
    public String name;

    public final String getName() {
        return name;
    }


    public final String getSchoolId() {
        return schoolId;
    }

    

    public final String getId() {
        return schoolId;
    }
}
