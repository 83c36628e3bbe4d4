/*
 * Maps the per-student plan summary: a result string, the class's current plan, and one summary
 * row per student. It reuses the CurrentPlanEntityBean and StudentsStatusEntityBean shapes from
 * the class summary.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentPlanSummaryBean {

    @SerializedName("result")
    public String result;


    @SerializedName("current_plan")
    public CurrentPlanEntityBean currentPlan;
    /**
     * Empty by default, so it is non-null when the key is absent.
     */
    @SerializedName("students_summary")
    public List<StudentsStatusEntityBean> studentsSummary = new ArrayList<>();
}
