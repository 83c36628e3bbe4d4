/*
 * Carries a student phone and a group id as strings. Both are set only through setters and written
 * by Gson under "student_phone" and "group_id".
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class InfoJson {
    @SerializedName("student_phone")
    private String studentPhone;

    @SerializedName("group_id")
    private String groupId;

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
