/*
 * Voice result built from id, url and duration, with errCode "", errMsg "" and success true from
 * initializers; fileName and fileSize stay null and 0 unless set. Gson deserialization skips both
 * constructor and initializers, since no no-arg constructor exists.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherJSVoice {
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

    @SerializedName("duration")
    public long duration = 0;

    public TeacherJSVoice(String id, String url, long duration) {
        this.id = id;
        this.url = url;
        this.duration = duration;
    }

}
