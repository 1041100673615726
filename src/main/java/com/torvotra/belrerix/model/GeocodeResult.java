/*
 * Immutable value for a geocoding response: a list of places and a status string, both required to
 * be non-null by the constructor. Equality, hash and text form are built from those two fields,
 * and GeocodeResultJsonAdapter reads and writes instances of it.
 */
package com.torvotra.belrerix.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GeocodeResult {

    public final List<SimplePlace> results;
    public final String status;

    public GeocodeResult(List<SimplePlace> results, String status) {

        if (results == null) {
            Intrinsics.checkNotNullParameter(results, "results");
            throw null;
        }
        if (status == null) {
            Intrinsics.checkNotNullParameter(status, "status");
            throw null;
        }
        this.results = results;
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeocodeResult) {
                GeocodeResult other = (GeocodeResult) obj;
                // Equal only when both the place lists and the status strings are equal; areEqual
                // compares with equals and also handles nulls.
                if (Intrinsics.areEqual((Object) results, (Object) other.results) && Intrinsics.areEqual((Object) status, (Object) other.status)) {
                    return true;
                }

                return false;
            }

            return false;
        } else return true;
    }

    @Override
    public int hashCode() {
        List<SimplePlace> resultList = results;
        // Combines the two field hashes with multiplier 31: for a results hash r and a status hash
        // s the value is r*31 + s, and a null field counts as 0.
        int hash = (resultList != null ? resultList.hashCode() : 0) * 31;
        String statusValue = status;
        return hash + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeocodeResult(results=" + results + ", status=" + status + ")";
    }
}
