/*
 * Serializable group record holding its students, teachers, subject name and status. groupId and
 * subjectName have getters but no setters, so only reflection-based loading or Java
 * deserialization fills them.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CTGroup implements Serializable {
    private String groupId;
    private int status;
    private ArrayList<CTStudent> students;
    private String subjectName;
    private ArrayList<CTTeacher> teachers;

    public String getGroupId() {
        return groupId;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<CTStudent> getStudents() {
        return students;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public ArrayList<CTTeacher> getTeachers() {
        return teachers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the caller's list itself; later changes to that list show through getStudents.
     */
    public void setStudents(ArrayList<CTStudent> students) {
        this.students = students;
    }

    public void setTeachers(ArrayList<CTTeacher> teachers) {
        this.teachers = teachers;
    }
}
