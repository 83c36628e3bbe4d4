/*
 * Maps the class plan summary response: today's required count, the current plan, today's finished
 * and unfinished counts, whether the class was already urged, and one status row per student.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClazzPlanSummaryBean {

    @SerializedName("result")
    public String result;
    @SerializedName("today_need_learn")
    public int todayNeedLearn;
    @SerializedName("current_plan")
    public CurrentPlanEntityBean currentPlan;
    @SerializedName("count_today_finished")
    public int countTodayFinished;
    @SerializedName("count_today_unfinished")
    public int countTodayUnfinished;
    @SerializedName("urged")
    public boolean urged;// 是否已经催促
    /**
     * Starts as an empty list, which stays if the key is absent, but a JSON null replaces it with
     * null.
     */
    @SerializedName("students_status")
    public List<StudentsStatusEntityBean> studentsStatus = new ArrayList<>();
}
