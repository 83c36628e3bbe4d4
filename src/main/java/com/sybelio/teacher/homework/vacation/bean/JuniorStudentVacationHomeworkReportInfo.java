/*
 * A student's vacation report: week plans, whose day plans carry per-day results, plus a URL
 * string, both filled by Gson from matching keys.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师寒暑假作业学生报告
 */

public class JuniorStudentVacationHomeworkReportInfo implements Serializable {

    @SerializedName("week_plans")
    public ArrayList<JuniorTeacherVacationWeekPlanItem> week_plans;

    @SerializedName("html5_url")
    public String html5_url;
}
