/*
 * Gson reply whose json key lands in areaUrl, beside an updated flag and version string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class AreaConfigurationBean {
    @SerializedName("updated")
    public boolean updated;
    @SerializedName("json")
    public String areaUrl;
    @SerializedName("version")
    public String version;
}
