/*
 * One notification with message, title and time text, mapped from JSON by Gson.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NotificationData {
    /**
     * An empty holder created once when the class loads; it declares no members, so it carries no
     * state.
     */
    public static final Companion Companion = new Companion();
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("time")
    @Expose
    public String time;

    public final String getMessage() {
        return message;
    }

    public final String getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
