/*
 * Reads the access token string from the "access_token" key; getAccessToken returns null if it is
 * absent.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

/**
 * @describe token 信息
 */
public class TokenInfo {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
