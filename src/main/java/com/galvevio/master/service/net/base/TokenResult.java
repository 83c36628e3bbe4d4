/*
 * Gson model holding the "access_token" string of a token reply; it maps no code or message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class TokenResult {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
