/*
 * Wraps the config_Info object of the config reply; getConfig returns null when that key is
 * absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ConfigResponse {
    @SerializedName("config_Info")
    @Expose
    public Config config;

    public final Config getConfig() {
        return config;
    }
}
