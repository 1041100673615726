/*
 * A LocationLatLng with an added name, sent inside UpdateBoardingPointRequest as a boarding or
 * drop point.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvitia.parent.models.LocationLatLng;

@SuppressWarnings("unused")
public final class BoardingPoint extends LocationLatLng {
    @Expose
    @SerializedName("name")
    public String name;

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the address in the same "name" field, so calling setName and setAddress leaves the
     * last value set.
     */
    public final void setAddress(String address) {
        setName(address);
    }
}
