/*
 * Trip direction values, which Gson reads from and writes as the JSON strings "Pick" and "Drop".
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public enum TripType {
    @SerializedName("Pick") PICK,
    @SerializedName("Drop") DROP
}
