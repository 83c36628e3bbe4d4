/*
 * Models one student in a class's student_list: an id, a name and two flags for whether the
 * student has been commented on or awarded. Gson fills the private fields through the annotated
 * keys, and the two extra constructors set the same fields for entries built in code.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Accessors and JSON keys use snake_case names but the fields are camelCase. Java serialization
 * sees studentId, studentName, commented and awarded.
 */
public class StudentInfo implements Serializable {

    /**
     * The id is a long, so a JSON id beyond int range still fits; a missing key leaves 0.
     */
    @SerializedName("student_id")
    private long studentId;
    @SerializedName("student_name")
    private String studentName;

    @SerializedName("is_commented")
    private boolean commented;   // 是否已经被评过价
    @SerializedName("is_awarded")
    private boolean awarded;     // 是否已经被奖励过

    /**
     * Gson can build through this no-argument constructor, so the name stays null and both flags
     * stay false until a JSON key sets them.
     */
    public StudentInfo() {
    }

    public long getStudent_id() {
        return studentId;
    }

    public String getStudent_name() {
        return studentName;
    }

    public boolean is_awarded() {
        return awarded;
    }

    public boolean is_commented() {
        return commented;
    }

    public void setStudent_id(long student_id) {
        this.studentId = student_id;
    }

    public void setStudent_name(String student_name) {
        this.studentName = student_name;
    }

    public void set_awarded(boolean is_awarded) {
        this.awarded = is_awarded;
    }

    public void set_commented(boolean is_commented) {
        this.commented = is_commented;
    }

    /**
     * Leaves both flags false, giving a student not yet commented on or awarded.
     */
    public StudentInfo(long student_id, String student_name) {
        super();
        this.studentId = student_id;
        this.studentName = student_name;
    }

    public StudentInfo(long student_id, String student_name, boolean is_commented, boolean is_awarded) {
        super();
        this.studentId = student_id;
        this.studentName = student_name;
        this.commented = is_commented;
        this.awarded = is_awarded;
    }

}
