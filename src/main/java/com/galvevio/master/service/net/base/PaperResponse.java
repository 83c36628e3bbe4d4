/*
 * Gson reply whose "data" is a single paper. Success means a zero "code", and the class maps no
 * message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class PaperResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private PaperData data;

    public boolean isSuccess() {
        return code == 0;
    }

    public PaperData getData() {
        return data;
    }
}
