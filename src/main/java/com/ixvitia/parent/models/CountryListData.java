/*
 * Wraps the countries array of a reply; getCountries returns the list Gson built, or null if the
 * key is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryListData {
    @SerializedName("countries")
    @Expose
    public List<Country> countries;

    public final List<Country> getCountries() {
        return countries;
    }

}
