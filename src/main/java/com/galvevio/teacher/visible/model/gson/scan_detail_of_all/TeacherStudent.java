/*
 * Wraps the "student" object of a link entry as a Student; it is null when the key is absent.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherStudent {
    @SerializedName("student")
    @Expose
    private Student student;

    public Student getStudent() {
        return student;
    }
}
