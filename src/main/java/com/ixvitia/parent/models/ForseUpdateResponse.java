/*
 * Wraps the version_info object of a reply; getVersionInfo returns null when that key is absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ForseUpdateResponse {

    @SerializedName("version_info")
    @Expose
    public VersionInfo versionInfo;

    public final VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
