/*
 * Pairs two H5UrlCartInfo entries that Gson reads from the preview and experience JSON keys.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModulBean implements Serializable{

    @SerializedName("preview")
    public H5UrlCartInfo preview;
    @SerializedName("experience")
    public H5UrlCartInfo experience;

}
