/*
 * One student's row in a homework result, filled by Gson from JSON: each field takes the value
 * under its annotated key, and the nested student object becomes a StudentInfoItemSimple. Keys
 * missing from the payload leave numbers at 0, the is_delay boolean false and references null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkStudentInfoItem implements Serializable {
    @SerializedName("student")
    public StudentInfoItemSimple student;
    @SerializedName("status")
    public int status;
    @SerializedName("score")
    public int score;
    @SerializedName("duration")
    public int duration;
    @SerializedName("completed_number")
    public int completed_number;
    @SerializedName("answer_right_number")
    public int answer_right_number;
    @SerializedName("is_wait_crt")
    public int is_wait_crt;
    @SerializedName("teacher_comment")
    public String teacher_comment;
    @SerializedName("is_delay")
    public boolean is_delay;
    @SerializedName("is_redo")
    public int is_redo;
    @SerializedName("rank")
    public int rank;
    @SerializedName("badge")
    public int badge;
    @SerializedName("integral")
    public int integral;
}
