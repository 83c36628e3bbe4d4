/*
 * One day inside a week plan: rank, name and description strings, plus homework_result, which
 * stays null when the JSON lacks it.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师查看寒暑假作业(暑假详细作业)
 */

public class JuniorTeacherVacationDayPlanItem implements Serializable {

    @SerializedName("day_rank")
    public String day_rank;

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("homework_result")
    public JuniorStudentVacationHomeworkDetailResultItem homework_result;
}
