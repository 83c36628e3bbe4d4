/*
 * Gson model wrapping the object under the "student" key as a Student.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class TeacherStudent {

    @SerializedName("student")
    private Student student;

    public Student getStudent() {
        return student;
    }
}
