/*
 * One student row inside a HwPlanResultEntity tab: id, name, avatar, whether points were already
 * given, and the learned counts for today and in total.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

public class PlanUsersEntity {
    /**
     * A long, the same type StudentsStatusEntityBean uses for student_id.
     */
    @SerializedName("student_id")
    public long studentId;
    @SerializedName("student_name")
    public String studentName;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("integral_rewarded")
    public boolean integralRewarded;// 已经赠送积分

    @SerializedName("count_today_learned")
    public int countTodayLearned;// 今天学习数量
    @SerializedName("count_learned_words")
    public int countLearnedWords;// 累计学习数量

}
