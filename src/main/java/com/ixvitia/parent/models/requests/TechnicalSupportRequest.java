/*
 * Support message body that carries a subject, a message and a device description.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class TechnicalSupportRequest {

    @Expose
    @SerializedName("deviceInfo")
    public String deviceInfo;
    /**
     * The field name is plural but the JSON key is "message".
     */
    @Expose
    @SerializedName("message")
    public String messages;
    @Expose
    @SerializedName("subject")
    public String subject;

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Sets the text sent under "message".
     */
    public final void setMessages(String messages) {
        this.messages = messages;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }
}
