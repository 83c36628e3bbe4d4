package com.galvevio.master.service.net.analysis;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The student a mastery report is about (MasteryData.info): name and student number.
 */
public class PersonInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("student_number")
    private String studentNumber;
    @SerializedName("phone")
    private String phone;
    @SerializedName("id")
    private String id;
    @SerializedName("class_id")
    private String classId;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getClassId() {
        return classId;
    }

    /** The name, or the phone for a student without one (as the student beans show them). */
    public String getDisplayName() {
        return TextUtils.isEmpty(name) ? phone : name;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    /** A student without a number or name is shown by phone: an empty name takes the phone. */
    public void normalize() {
        if (TextUtils.isEmpty(name)) {
            name = phone;
        }
        if (studentNumber == null) {
            studentNumber = "";
        }
    }
}
