/*
 * Holds the name, phone number and relation of the person a student travels with, as Gson reads
 * them from JSON.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccompanyingWith {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("number")
    @Expose
    public String number;

    @SerializedName("relation")
    @Expose
    public String relation;
}
