/*
 * Gson model of the logged-in account: its username and a nested school record.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("username")
    private String username;

    @SerializedName("school")
    private SchoolInfo school;

    public String getUsername() {
        return username;
    }

    public SchoolInfo getSchool() {
        return school;
    }
}
