/*
 * One student's word-learning status as Gson fills it. It is the element type of both
 * ClazzPlanSummaryBean.studentsStatus and StudentPlanSummaryBean.studentsSummary.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

public class StudentsStatusEntityBean {

    @SerializedName("student_id")
    public long studentId;
    @SerializedName("student_name")
    public String studentName;
    @SerializedName("count_learned_words")
    public int countLearnedWords;// 学习单词数
    @SerializedName("count_known_words")
    public int countKnownWords;// 掌握单词数
    @SerializedName("is_today_finished")
    public boolean todayFinished;// 当日任务是否完成
    @SerializedName("count_today_learned")
    public int countTodayLearned;// 今天学习了多少个
    @SerializedName("liked")
    public boolean liked;// 赞过
    /**
     * Stays null when absent; the booleans default to false and the counts to 0.
     */
    @SerializedName("avatar_url")
    public String avatarUrl;
}
