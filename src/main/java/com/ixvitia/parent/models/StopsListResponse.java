/*
 * Wraps the stop_detail object of a reply; getStopDetail returns it, or null when it is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StopsListResponse {
    @SerializedName("stop_detail")
    @Expose
    public StopDetail stopDetail;

    public final StopDetail getStopDetail() {
        return stopDetail;
    }
}
