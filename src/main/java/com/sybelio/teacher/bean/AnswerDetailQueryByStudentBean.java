/*
 * Gson target for one student's answer record on a homework, with public fields filled straight
 * from the reply's keys. Student details may arrive under student or student_info, each read into
 * its own field, so either may be null. All numbers and flags are boxed, so absent keys leave
 * null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerDetailQueryByStudentBean implements Serializable {
    @SerializedName("student")
    public StudentInfoItemSimple student;
    @SerializedName("student_info")
    public StudentInfoItemSimple student_info;
    @SerializedName("is_delay")
    public Boolean is_delay;
    @SerializedName("correct_status")
    public Integer correct_status;
    @SerializedName("is_wait_crt")
    public Integer is_wait_crt;
    @SerializedName("status")
    public Integer status;
    @SerializedName("is_redo")
    public Integer is_redo;
    @SerializedName("duration")
    public Integer duration;
    /**
     * score is text, not a number, so it is held exactly as received.
     */
    @SerializedName("score")
    public String score;
    /**
     * user_id and delay_time are Long, so values past the int range still fit.
     */
    @SerializedName("user_id")
    public Long user_id;
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("avatar_url")
    public String avatar_url;
    @SerializedName("teacher_comment")
    public String teacher_comment;
    @SerializedName("badge")
    public Integer badge;
    @SerializedName("integral")
    public Integer integral;
    @SerializedName("finished_question_count")
    public Integer finished_question_count;
    @SerializedName("total_question_count")
    public Integer total_question_count;
    @SerializedName("real_name")
    public String real_name;
    @SerializedName("correct_right_rate")
    public Integer correct_right_rate;
    @SerializedName("homework_id")
    public String homework_id;
    @SerializedName("delay_time")
    public Long delay_time;
}
