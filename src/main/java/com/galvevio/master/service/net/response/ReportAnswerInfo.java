package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * The paper part of a student's report (ReportDetail.paper): how many questions it has and how
 * many are done, the class's and the student's status, and whether the score may be shown.
 */
public class ReportAnswerInfo {
    @SerializedName("question_count")
    private int questionCount;
    @SerializedName("finished_count")
    private int finishedCount;
    @SerializedName("class_status")
    private int classStatus;
    @SerializedName("self_status")
    private int selfStatus;
    @SerializedName("show_score")
    private boolean showScore;

    public int getQuestionCount() {
        return questionCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public boolean isShowScore() {
        return showScore;
    }
}
