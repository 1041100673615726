/*
 * Subclassing TypeToken captures ArrayList<NotificationData>, so Gson can build a typed list from
 * a JSON array.
 */
package com.ixvitia.parent.models;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class NotificationDataCompanionJsonArrayToObjectClosure extends TypeToken<ArrayList<NotificationData>> {
    public NotificationDataCompanionJsonArrayToObjectClosure() {
    }
}
