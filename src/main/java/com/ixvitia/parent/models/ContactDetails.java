/*
 * Carries a trip's bus number, conductor name and phone, and school phone, read by Gson from
 * snake_case keys. Each getter returns its raw field, which stays null when its key is missing.
 * All the fields are Strings, so Java serialization can write the object whole.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContactDetails implements Serializable {

    @SerializedName("bus_number")
    @Expose
    public String busNumber;
    @SerializedName("conductor_contact")
    @Expose
    public String conductorContact;
    @SerializedName("conductor_name")
    @Expose
    public String conductorName;
    @SerializedName("school_contact")
    @Expose
    public String schoolContact;

    public final String getBusNumber() {
        return busNumber;
    }

    public final String getConductorContact() {
        return conductorContact;
    }

    public final String getConductorName() {
        return conductorName;
    }

    public final String getSchoolContact() {
        return schoolContact;
    }
}
