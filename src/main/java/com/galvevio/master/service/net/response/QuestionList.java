/*
 * Gson-bound question items split by kind, select questions from question_select and fill
 * questions from question_fill; an absent key leaves its list null.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionList {
    @SerializedName("question_select")
    private List<QuestionItem> selectQuestions;
    @SerializedName("question_fill")
    private List<QuestionItem> fillQuestions;

    public List<QuestionItem> getSelectQuestions() {
        return selectQuestions;
    }

    public List<QuestionItem> getFillQuestions() {
        return fillQuestions;
    }
}
