/*
 * Gson model of one group member: a student id, its StudentInfo and a weekly rank status.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class GroupStudent {
    @SerializedName("student_id")
    private int studentId;
    @SerializedName("student")
    private StudentInfo student;
    /**
     * A boxed Float, so it is null when the key is absent; unbox it only after a null check.
     */
    @SerializedName("week_rank_status")
    private Float weekRankStatus;

    public int getStudentId() {
        return studentId;
    }

    public StudentInfo getStudent() {
        return student;
    }

    public Float getWeekRankStatus() {
        return weekRankStatus;
    }
}
