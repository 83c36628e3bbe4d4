/*
 * Serializable Gson model of five string fields (name, title name, HTML URL, source and key),
 * built through an explicit no-argument constructor.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouterMainSetHWParamsBean implements Serializable {
    public RouterMainSetHWParamsBean() {
    }
    @SerializedName("name")
    public String name;
    @SerializedName("title_name")
    public String title_name;
    @SerializedName("html_url")
    public String html_url;
    @SerializedName("source")
    public String source;
    @SerializedName("key")
    public String key;
}
