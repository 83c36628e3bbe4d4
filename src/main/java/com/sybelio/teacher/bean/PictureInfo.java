/*
 * Stores one picture's id and its sp and tp values with their thumbnails. Gson maps them from the
 * matching JSON keys into private fields, which are read and written through plain getters and
 * setters.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PictureInfo implements Serializable {

    /**
     * QuestionDataInfo.setNew_picture uses sp and sp_thumb in place of tp and tp_thumb whenever
     * those are null or empty.
     */
    @SerializedName("sp")
    private String sp;

    @SerializedName("tp")
    private String tp;

    @SerializedName("tp_thumb")
    private String tp_thumb;

    @SerializedName("id")
    private String id;

    @SerializedName("sp_thumb")
    private String sp_thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getTp_thumb() {
        return tp_thumb;
    }

    public void setTp_thumb(String tp_thumb) {
        this.tp_thumb = tp_thumb;
    }

    public String getSp_thumb() {
        return sp_thumb;
    }

    public void setSp_thumb(String sp_thumb) {
        this.sp_thumb = sp_thumb;
    }
}
