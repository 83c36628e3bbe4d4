/*
 * Wraps the "user" object of a student entry as a UserJson.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class StudentJson {
    @SerializedName("user")
    private UserJson user;

    public UserJson getUser() {
        return user;
    }
}
