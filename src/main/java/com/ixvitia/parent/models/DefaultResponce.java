/*
 * Generic envelope for server replies, holding message, status, code and reason fields around a
 * payload of type T. Gson can only fill data as T when the caller parses with the concrete type.
 * message() and getMessage() return the same field.
 */
package com.ixvitia.parent.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DefaultResponce<T> {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("data")
    @Expose
    public T data;
    @SerializedName("reason")
    @Expose
    public String reason;

    public final String getMessage() {
        return message;
    }

    public final Integer getCode() {
        return code;
    }

    public final String getReason() {
        return reason;
    }

    public final T getData() {
        return data;
    }

    public final String message() {
        return message;
    }

    /** The data as the JSON it came in, for reading it as another type. */
    public final String rawData() {
        // A fresh Gson re-serializes whatever object data holds; null data gives the text null.
        return new Gson().toJson(data);
    }
}
