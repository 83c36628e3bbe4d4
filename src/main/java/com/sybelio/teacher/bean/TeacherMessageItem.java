/*
 * One message entry as Gson reads it, with id, type, link, top flag, title, content, image URL and
 * ct.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherMessageItem {
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("isTop")
    public boolean isTop;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("ct")
    public long ct;

    @SerializedName("imgUrl")
    public String imgUrl;

    /**
     * No annotation, so Gson maps this field under the key mExtInfo.
     */
    public String mExtInfo;
}
