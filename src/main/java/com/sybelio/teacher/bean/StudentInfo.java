/*
 * Serializable student record with an id, a name, two number strings and flags for repeats,
 * comments and awards. Its three constructors each set a different subset of fields and leave the
 * rest at their defaults: 0, null or false.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;

public class StudentInfo  implements Serializable {

    private long student_id;

    private String student_name;

    private String studentNo;

    /**
     * Kept separate from is_repeat: setRepetitive and setIs_repeat each write only their own flag.
     */
    private boolean isRepetitive;

    private boolean is_repeat;
    private boolean is_commented;
    private boolean is_awarded;

    /**
     * A second number string, set and read separately from studentNo.
     */
    private  String student_number;

    public StudentInfo(){

    }
    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public  Boolean getRepetitive() {
        return isRepetitive;
    }
    public  String getStudentNo() {
        return studentNo;
    }

    public  long getStudent_id() {
        return student_id;
    }

    public  String getStudent_name() {
        return student_name;
    }

    public String getStudent_number(){
        return student_number;
    }

    public boolean isIs_repeat() {
        return is_repeat;
    }

    public boolean is_awarded() {
        return is_awarded;
    }

    public boolean is_commented() {
        return is_commented;
    }

    public void setIs_repeat(boolean is_repeat) {
        this.is_repeat = is_repeat;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setRepetitive(Boolean repetitive) {
        isRepetitive = repetitive;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudent_id(long student_id) {
        this.student_id = student_id;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_number(String student_number) {
        this.student_number = student_number;
    }

    public void set_awarded(boolean is_awarded) {
        this.is_awarded = is_awarded;
    }

    public void set_commented(boolean is_commented) {
        this.is_commented = is_commented;
    }

    /**
     * Leaves both the comment and award flags false and both number strings null.
     */
    public StudentInfo(long student_id, String student_name) {
        this.student_id = student_id;
        this.student_name = student_name;
    }

    /**
     * Also sets the comment and award flags; both repeat flags stay false.
     */
    public StudentInfo(long student_id, String student_name, boolean is_commented, boolean is_awarded) {
        this.student_id = student_id;
        this.student_name = student_name;
        this.is_commented = is_commented;
        this.is_awarded = is_awarded;
    }
}
