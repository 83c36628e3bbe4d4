/*
 * Gson-filled result of one student's vacation day: homework id, duration, finish time and score;
 * fields missing from the JSON keep Java defaults.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 寒暑假学生作业结果（学生表现页面）
 */
public class JuniorStudentVacationHomeworkDetailResultItem implements Serializable {

    @SerializedName("homework_id")
    public String homework_id;

    @SerializedName("duration")
    public int duration;

    @SerializedName("finished_at")
    public long finished_at;

    @SerializedName("score")
    public int score;
}
