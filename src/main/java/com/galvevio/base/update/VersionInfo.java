/*
 * Gson model of one remote version, mapping the JSON keys named in SerializedName to fields.
 */
package com.galvevio.base.update;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    /**
     * The field is boxed, so it is null when the JSON omits "version_code"; the callers compare it
     * and store it as an int.
     */
    @SerializedName("version_code")
    private Integer versionCode;

    @SerializedName("release_note")
    private String releaseNote;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("force_update")
    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getReleaseNote() {
        return releaseNote;
    }
}
