package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetLockGroupResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }
}
