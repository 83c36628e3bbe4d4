/*
 * Gson-bound detail of one report that combines answer info from paper, score and time from info,
 * and question lists from question; each part is null when its key is absent.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class ReportDetail {
    @SerializedName("paper")
    private ReportAnswerInfo paper;
    @SerializedName("info")
    private ReportInfo info;
    @SerializedName("question")
    private QuestionList questions;

    public ReportAnswerInfo getPaper() {
        return paper;
    }

    public ReportInfo getInfo() {
        return info;
    }

    public QuestionList getQuestions() {
        return questions;
    }
}
