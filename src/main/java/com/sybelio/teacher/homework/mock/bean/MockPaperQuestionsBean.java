/*
 * Models a practice exam as nested lists mapped by Gson: the exam holds papers, each paper holds
 * themes, and each theme holds sub-questions with their rates. Strings and lists start empty, so
 * callers can display or iterate them without null checks when a key is absent from the JSON.
 * Numbers start at zero and the boolean starts at false.
 */
package com.sybelio.teacher.homework.mock.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习题
 */
public class MockPaperQuestionsBean {
    @SerializedName("newExamName")
    public String newExamName = "";
    @SerializedName("newExamPaperInfos")
    public List<NewExamPaperInfo> newExamPaperInfos = new ArrayList<>();
    @SerializedName("singleQuestionDetailUrl")
    public String singleQuestionDetailUrl = "";
    @SerializedName("needCorrectH5Url")
    public String needCorrectH5Url = "";
    @SerializedName("examEndTime")
    public String examEndTime = "";
    @SerializedName("examCorrectEndTime")
    public String examCorrectEndTime = "";
    // 是否展示批改入口
    @SerializedName("showCorrectEntrance")
    public boolean showCorrectEntrance;

    /**
     * joinNum, submitNum and needCorrectQuestionCount are separate ints from the server, and
     * nothing here keeps submitNum within joinNum.
     */
    public static class NewExamPaperInfo {
        @SerializedName("paperId")
        public String paperId = "";
        @SerializedName("paperName")
        public String paperName = "";
        @SerializedName("themes")
        public List<QuestionItem> themes = new ArrayList<>();
        @SerializedName("joinNum")
        public int joinNum;
        @SerializedName("submitNum")
        public int submitNum;
        @SerializedName("needCorrectQuestionCount")
        public int needCorrectQuestionCount;
    }

    public static class QuestionItem {
        @SerializedName("desc")
        public String desc = "";
        @SerializedName("averScore")
        public float averScore = 0;
        @SerializedName("averDuration")
        public float averDuration = 0;
        @SerializedName("subQuestions")
        public List<SubQuestionItem> subQuestions = new ArrayList<>();
    }

    /**
     * index and subIndex together place a sub-question. Both default to 0 when absent, which looks
     * the same as a real 0.
     */
    public static class SubQuestionItem {
        @SerializedName("qid")
        public String qid = "";
        @SerializedName("index")
        public int index = 0;
        @SerializedName("subIndex")
        public int subIndex = 0;
        @SerializedName("rate")
        public float rate = 0;
    }
}
