/*
 * Gson model for voice recording settings: an upload URL, a count, an id, maximum and minimum
 * sizes, and modal and show flags. Only modal has a setter, and the other fields are read-only
 * once parsed.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

public class MIddleFromJSVoiceItem {

    public boolean isModal() {
        return modal;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    @SerializedName("modal")
    private boolean modal;

    public boolean isShow() {
        return show;
    }

    /**
     * Defaults to false when the key is absent, since Gson keeps field initializers when it can
     * call the implicit no-argument constructor.
     */
    @SerializedName("show")
    private boolean show = false;

    public String getUploadUrl() {
        return uploadUrl;
    }

    @SerializedName("uploadUrl")
    private String uploadUrl;
    @SerializedName("recordNum")
    private int recordNum;
    @SerializedName("recordId")
    private String recordId;
    @SerializedName("recordMaxSize")
    private long recordMaxSize;
    @SerializedName("recordMinSize")
    private long recordMinSize;

    public String getId() {
        return recordId;
    }

    public long getMaxSize() {
        return recordMaxSize;
    }

    public long getMinSize() {
        return recordMinSize;
    }

    public int getNum() {
        return recordNum;
    }
}
