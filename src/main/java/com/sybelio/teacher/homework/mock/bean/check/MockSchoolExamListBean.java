/*
 * Maps a page of school exams for Gson: a page number and a content list that starts empty. Each
 * exam carries names, times, class, counts, a view ban and lists of student ids.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MockSchoolExamListBean {

    @SerializedName("number")
    public int number;

    /**
     * When read by Gson, content starts empty, but an explicit JSON null replaces it with null.
     */
    @SerializedName("content")
    public List<MockExamBean> content = new ArrayList<>();

    /**
     * Strings and id lists have no defaults and read as null when absent, while the int counts
     * read as 0 and the booleans as false.
     */
    public static class MockExamBean {
        // 测验ID
        @SerializedName("newExamId")
        public String newExamId;

        // 测验名称
        @SerializedName("newExamName")
        public String newExamName;

        // 测验结束时间
        @SerializedName("stopAt")
        public String stopAt;

        // 测验开始时间
        @SerializedName("startAt")
        public String startAt;

        // 参与考试人数
        @SerializedName("jointNum")
        public int jointNum;

        // 未参与考试人数
        @SerializedName("unJointNum")
        public int unJointNum;

        // 是否为老的考试
        @SerializedName("oldExam")
        public boolean oldExam;

        // 班级名称
        @SerializedName("clazzName")
        public String clazzName;

        // 班级ID
        @SerializedName("clazzId")
        public String clazzId;

        // 是否屏蔽查看
        @SerializedName("banView")
        public boolean banView;

        // 屏蔽原因
        @SerializedName("banReason")
        public String banReason;

        // 成绩H5页面链接
        @SerializedName("shareUrl")
        public String shareUrl;

        // 参与考试学生id
        @SerializedName("joinUsers")
        public List<Long> joinUsers;

        // 提交试卷学生id
        @SerializedName("submitUsers")
        public List<Long> submitUsers;

        // 完成试卷学生id
        @SerializedName("finishedUsers")
        public List<Long> finishedUsers;

        // 没有资格考试的学生id
        @SerializedName("unJoinStudents")
        public List<Long> unJoinStudents;
    }
}
