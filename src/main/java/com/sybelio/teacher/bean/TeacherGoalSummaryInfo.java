/*
 * Goal summary response: a selected question count, the nested goal figures from "goal_summary",
 * and two H5 URLs, one of them for assigning.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherGoalSummaryInfo implements Serializable {

    @SerializedName("selected_question_count")
    public int selected_question_count;

    @SerializedName("goal_summary")
    public TeacherGoalInfo goal_summary;

    @SerializedName("html_assign_url")
    public String html_assign_url;

    @SerializedName("html_url")
    public String html_url;

}
