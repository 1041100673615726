/*
 * Carries the version details from the server: a version name, a version code and an update kind.
 * Gson turns a "type" value other than "major" or "optional" into a null type.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class VersionInfo {

    @Expose
    @SerializedName("version_name")
    public String versionName;

    @Expose
    @SerializedName("type")
    public TypeOfUpdation type;

    @Expose
    @SerializedName("version_code")
    public String versionCode;

    public final TypeOfUpdation getType() {
        return this.type;
    }

    public final String getVersionCode() {
        return this.versionCode;
    }

    /**
     * Returns versionCode, not versionName, so it matches getVersionCode.
     */
    public final String getVersion() {
        return versionCode;
    }

    /**
     * Returns the same field as getType.
     */
    public final TypeOfUpdation getUpdateType() {
        return type;
    }
}
