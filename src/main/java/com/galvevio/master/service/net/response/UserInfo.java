/*
 * Gson-bound user record that exposes only the username key.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }
}
