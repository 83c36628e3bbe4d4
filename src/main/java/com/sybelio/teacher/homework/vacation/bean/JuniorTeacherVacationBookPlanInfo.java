/*
 * Top of a vacation book plan. It holds the week contents, the week plans that nest down to day
 * plans and results, and the book item, each mapped by Gson.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.bean.TeacherSetBookItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师查看寒暑假作业
 */

public class JuniorTeacherVacationBookPlanInfo implements Serializable {

    @SerializedName("week_contents")
    public ArrayList<JuniorTeacherVacationWeekContentItem> week_contents;

    @SerializedName("week_plans")
    public ArrayList<JuniorTeacherVacationWeekPlanItem> week_plans;

    @SerializedName("book")
    public TeacherSetBookItem book;
}
