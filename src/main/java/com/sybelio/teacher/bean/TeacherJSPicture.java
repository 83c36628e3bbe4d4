/*
 * Picture result whose constructor sets id, url and thumbUrl, while errCode "", errMsg "" and
 * success true come from initializers. With no no-arg constructor, Gson deserialization skips
 * both, so absent keys give null and false.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherJSPicture {
    @SerializedName("errCode")
    public String errCode = "";

    @SerializedName("errMsg")
    public String errMsg = "";

    @SerializedName("success")
    public boolean success = true;

    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("fileSize")
    public long fileSize;

    @SerializedName("thumb_url")
    public String thumbUrl;

    public TeacherJSPicture(String id, String url, String thumbUrl) {
        this.id = id;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
