/*
 * Maps the student status codes 0 to 5 from JSON; a code not listed here leaves the field null.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.SerializedName;

public enum Status {

    @SerializedName("0")
    InBus,
    @SerializedName("1")
    AtSchool,
    @SerializedName("2")
    AtHome,
    @SerializedName("3")
    Absent,
    @SerializedName("4")
    StayBack,
    @SerializedName("5")
    EarlylLeave

}
