/*
 * Notice entry as Gson reads it: type, a has_new flag, text, timestamp and link; absent keys leave
 * null, false or 0.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提醒区
 */
public class TeacherNoticeBoard implements Serializable {
    @SerializedName("type")
    public String type;
    @SerializedName("has_new")
    public boolean hasNew;
    @SerializedName("text")
    public String text;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("link")
    public String link;
}
