/*
 * Gson model for one class group: its numeric id, full name, teacher-student links and the scan
 * rules read from "student_papers".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class group info
 */
public class ClassGroup {

    @SerializedName("id")
    private long id;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("teacher_students")
    private List<TeacherStudent> teacherStudents;

    @SerializedName("student_papers")
    private List<ClassScanRule> studentPapers;

    public long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Gson leaves a list null, not empty, when the reply omits its key, so callers must check for
     * null before iterating.
     */
    public List<TeacherStudent> getTeacherStudents() {
        return teacherStudents;
    }

    public List<ClassScanRule> getStudentPapers() {
        return studentPapers;
    }
}
