/*
 * A student nested in a teacher-student link, with a boxed id, a username and a phone. Each is
 * null when its key is missing, so check id before unboxing it.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("phone")
    @Expose
    private String phone;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }
}
