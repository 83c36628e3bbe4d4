/*
 * Serializable correction record tying a homework id and practice type to a result code and a set
 * of student ids.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;

public class CorrectQuestionInfo implements Serializable {
    private String homework_id;
    private String practice_type;
    private int result;
    private long[] student_ids;

    public String getHomework_id() {
        return homework_id;
    }

    public String getPractice_type() {
        return practice_type;
    }

    public int getResult() {
        return result;
    }

    /**
     * Returns the array itself, so a caller's edits change this record.
     */
    public long[] getStudent_ids() {
        return student_ids;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public void setPractice_type(String practice_type) {
        this.practice_type = practice_type;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Keeps the given array without copying it.
     */
    public void setStudent_ids(long[] student_ids) {
        this.student_ids = student_ids;
    }
}
