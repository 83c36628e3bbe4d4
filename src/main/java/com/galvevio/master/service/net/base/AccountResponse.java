/*
 * Gson model for an account reply: the shared code and message plus a login record read from
 * "data".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Account response
 */
public class AccountResponse extends BaseResponse {

    @SerializedName("data")
    private LoginData data;

    public LoginData getData() {
        return data;
    }
}
