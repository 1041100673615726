/*
 * A selectable stop with an id, coordinates and a place name from JSON, plus selection state kept
 * only in memory.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StopModel {

    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("latitude")
    @Expose
    public Double lat;
    @SerializedName("longitude")
    @Expose
    public Double lng;
    @SerializedName("location")
    @Expose
    public String name;
    public boolean isSelected = false;
    public boolean canSelect = true;

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLng() {
        return this.lng;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final Long getId() {
        return id;
    }

    @Override
    public String toString() {
        // Returns an empty string for a null name, so anything that shows the stop as text never
        // prints null.
        return  name==null? "":name;
    }

    public final Double getLatitude() {
        return lat;
    }

    public final Double getLongitude() {
        return lng;
    }
}
