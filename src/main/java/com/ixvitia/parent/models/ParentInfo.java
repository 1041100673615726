/*
 * Holds the session values a parent gets back: the auth token, the parent id and the
 * notification_flag value. The setters let the app change these after Gson builds the object.
 * getNotificationPermission returns null when the flag is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ParentInfo {
    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("parent_id")
    @Expose
    public String parentId;

    @SerializedName("notification_flag")
    @Expose
    public Integer notificationPermission;

    public final String getAuthToken() {
        return authToken;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final String getParentId() {
        return parentId;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final Integer getNotificationPermission() {
        return notificationPermission;
    }

    public final void setNotificationPermission(Integer notificationPermission) {
        this.notificationPermission = notificationPermission;
    }
}
