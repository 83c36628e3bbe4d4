package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/** The student of a class roster entry (TeacherStudent): phone, seat index in the class, grade. */
public class Student {
    @SerializedName("phone")
    private String phone;
    @SerializedName("index")
    private int index;
    @SerializedName("grade")
    private int grade;

    public String getPhone() {
        return phone;
    }

    public int getIndex() {
        return index;
    }

    public int getGrade() {
        return grade;
    }
}
