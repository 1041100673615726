/*
 * Holds the timeline array as a list of TimelineData, which is null until Gson fills it.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLineList {

    @SerializedName("timeline")
    @Expose
    public List<TimelineData> timeline = null;

}
