/*
 * Holds a class's current plan as it is embedded in the class and student summary responses. Gson
 * fills the public fields: ids, class and teacher names, plan and remaining days, game counts,
 * word counts by category, a term date and an image URL.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

public class CurrentPlanEntityBean {

    @SerializedName("plan_id")
    public String planId;
    /**
     * The ids here are longs, whereas PlanInfoBean.PlanBean keeps clazz_id and teacher_id as
     * strings.
     */
    @SerializedName("clazz_id")
    public long clazzId;
    @SerializedName("clazz_name")
    public String clazzName;
    @SerializedName("teacher_id")
    public long teacherId;
    @SerializedName("teacher_name")
    public String teacherName;
    @SerializedName("name")
    public String name;
    @SerializedName("plan_days")
    public int planDays;
    @SerializedName("last_days")
    public int lastDays;
    @SerializedName("games")
    public int games;
    @SerializedName("per_day_games")
    public int perDayGames;
    @SerializedName("word_count")
    public int wordCount;
    @SerializedName("game_word_count")
    public int gameWordCount;
    @SerializedName("general_word_count")
    public int generalWordCount;
    @SerializedName("expend_word_count")
    public int expendWordCount;
    @SerializedName("important_word_count")
    public int importantWordCount;
    /**
     * Kept as the raw long from the JSON; this class does no date conversion.
     */
    @SerializedName("term_date")
    public long termDate;
    @SerializedName("img_url")
    public String imgUrl;
}
