/*
 * Gson model holding content, button text, image and link strings, a subject-support flag and a
 * free-form extras object; every field is public and is also exposed through plain getters and
 * setters.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class AmbushCodeBean {

    /**
     * Gson reads the JSON key subject_support into this camel-case field, while the accessor pair
     * below keeps the underscore spelling.
     */
    @SerializedName("subject_support")
    public boolean  subjectSupport;
    @SerializedName("content")
    public String content;
    @SerializedName("btnContent")
    public String btnContent;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("linkUrl")
    public String linkUrl;
    /**
     * Kept as a raw JsonObject, so any nested shape is accepted and callers must read its members
     * themselves.
     */
    @SerializedName("extras")
    public JsonObject extras;

    public String getBtnContent() {
        return btnContent;
    }

    public String getContent() {
        return content;
    }

    public JsonObject getExtras() {
        return extras;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean isSubject_support() {
        return subjectSupport;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(JsonObject extras) {
        this.extras = extras;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSubject_support(boolean subjectSupport) {
        this.subjectSupport = subjectSupport;
    }
}
