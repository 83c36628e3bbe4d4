/*
 * Gson base for replies that carry a numeric "code" and a "msg" text.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Network result base
 */
public class BaseResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * A code of zero means success. Gson leaves a missing "code" at its default of zero, so such a
     * reply also counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
