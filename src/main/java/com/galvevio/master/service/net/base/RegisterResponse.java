/*
 * Gson reply that adds a registration status under "data" to the shared code and message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Register response
 */
public class RegisterResponse extends BaseResponse {

    @SerializedName("data")
    private RegisterStatus data;

    public RegisterStatus getData() {
        return data;
    }
}
