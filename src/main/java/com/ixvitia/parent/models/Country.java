/*
 * One country entry that Gson maps from the id, name, code, flag and status keys. Only name, code
 * and flag have getters; id and status are read through the public fields. Any absent key leaves
 * its field null.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Country{

    @SerializedName("id")
    @Expose
    public Long id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("flag")
    @Expose
    public String flag;

    @SerializedName("status")
    @Expose
    public String status;

    public final String getCode() {
        return code;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getName() {
        return name;
    }

}
