/*
 * Holds a bundle's integer version and detail text, which Gson fills from the JSON keys "version"
 * and "detail"; the getters and setters read and write them directly.
 */
package com.galvevio.common.rn.bean;

import com.google.gson.annotations.SerializedName;

public class JenkinsBundleInfoBean {
    @SerializedName("version")
    private int version;
    @SerializedName("detail")
    private String detail;

    public String getDetail() {
        return detail;
    }

    public int getVersion() {
        return version;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
