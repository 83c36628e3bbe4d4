/*
 * Serializable holder for a web page URL and a flag from the "is_hide" key.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class H5UrlCartInfo implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("is_hide")
    public boolean isHide;
}
