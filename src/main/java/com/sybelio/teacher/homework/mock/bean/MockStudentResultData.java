/*
 * Carries a class's exam results as Gson-mapped fields: class size, participant count, total full
 * marks and a list of per-student rows. Lists and strings start empty, so an absent key still
 * yields something iterable or printable.
 */
package com.sybelio.teacher.homework.mock.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 整体班级完成情况
 */
public class MockStudentResultData {

    // 测验名称
    @SerializedName("newExamName")
    public String newExamName = "";

    // 班级总人数
    @SerializedName("studentNum")
    public int studentNum = 0;

    // 参考人数
    @SerializedName("joinNum")
    public int joinNum = 0;

    @SerializedName("single")
    public boolean single = false;

    // 成绩列表
    @SerializedName("students")
    public List<MockStudentResultBean> students = new ArrayList<>();

    // 学生考试详情H5链接
    @SerializedName("studentDetailUrl")
    public String studentDetailUrl = "";

    // 所有试卷满分之和
    @SerializedName("paperTotalScore")
    public int paperTotalScore = 0;

    /**
     * Each row is one student. parameters has no default and is null when absent, and Gson reads
     * any JSON numbers inside that Map<String, Object> as Double.
     */
    public static class MockStudentResultBean {
        @SerializedName("userId")
        public String userId = "";

        @SerializedName("userName")
        public String userName = "";

        /**
         * The numeric score is kept beside the preformatted scoreStr, and nothing here derives one
         * from the other.
         */
        @SerializedName("score")
        public float score;

        // 考得分数
        @SerializedName("scoreStr")
        public String scoreStr = "";

        // 考得时间
        @SerializedName("durationStr")
        public String durationStr = "";

        // 是否已开始考试
        @SerializedName("begin")
        public boolean begin;

        // 跳转参数
        @SerializedName("parameters")
        public Map<String, Object> parameters;

        // 试卷名称字段
        @SerializedName("paperName")
        public String paperName = "";

    }
}
