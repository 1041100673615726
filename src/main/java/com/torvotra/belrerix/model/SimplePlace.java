package com.torvotra.belrerix.model;

import com.squareup.moshi.Json;

/**
 * One result of a reverse geocoding answer: the address found for a position.
 */
public final class SimplePlace {
    @Json(name = "formatted_address")
    public final String formattedAddress;

    public SimplePlace(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    @Override
    public String toString() {
        return "SimplePlace(formattedAddress=" + formattedAddress + ")";
    }
}
