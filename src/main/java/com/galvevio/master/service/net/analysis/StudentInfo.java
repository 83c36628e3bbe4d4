/*
 * Gson model of a student's name and phone; getDisplayName prefers username and falls back to
 * phone when username is null or empty.
 */
package com.galvevio.master.service.net.analysis;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;

    public String getDisplayName() {
        return TextUtils.isEmpty(username) ? phone : username;
    }
}
