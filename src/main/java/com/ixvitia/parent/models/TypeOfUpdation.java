/*
 * Update kinds that Gson maps to and from the JSON strings "major" and "optional".
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public enum TypeOfUpdation {
    @SerializedName("major") MAJOR ,
    @SerializedName("optional") OPTIONAL
}
