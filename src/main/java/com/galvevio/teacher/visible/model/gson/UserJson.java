/*
 * Gson fills a user's name and phone from "username" and "phone"; both stay null when the reply
 * omits them.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

/**
 * @describe json 解析 user 对象
 */
public class UserJson {
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;

    public String getUsername() {
        return username;
    }


    public String getPhone() {
        return phone;
    }
}
