/*
 * Wraps the notification_list array of a reply; getNotificationData and getList both return the
 * same list, which is null when the key is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class NotificationList {
    @SerializedName("notification_list")
    @Expose
    public ArrayList<NotificationData> notificationData;

    public final ArrayList<NotificationData> getNotificationData() {
        return notificationData;
    }

    public final ArrayList<NotificationData> getList() {
        return notificationData;
    }
}
