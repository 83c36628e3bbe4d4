/*
 * One vacation week: a scope string, a title and its day plans in list order.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JuniorTeacherVacationWeekPlanItem implements Serializable {

    @SerializedName("day_plans")
    public ArrayList<JuniorTeacherVacationDayPlanItem> day_plans;

    @SerializedName("scope")
    public String scope;

    @SerializedName("title")
    public String title;
}
