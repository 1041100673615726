/*
 * Wraps the contact_details object of a reply so Gson can unwrap it; the getter returns null if
 * the key is missing.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ContactDetailsList {
    @SerializedName("contact_details")
    @Expose
    public ContactDetails contactDetails;

    public final ContactDetails getContactDetails() {
        return contactDetails;
    }
}
