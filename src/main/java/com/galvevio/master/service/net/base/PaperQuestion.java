/*
 * Gson model of one paper question: its number, an integer type code, its score, and a nested
 * solution that holds the answer text. Gson leaves missing numbers at zero and a missing solution
 * null.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class PaperQuestion {

    @SerializedName("question_no")
    private int questionNo;

    @SerializedName("question_type")
    private int questionType;

    @SerializedName("score")
    private int score;

    @SerializedName("solution")
    private QuestionSolution solution;

    public int getQuestionNo() {
        return questionNo;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getScore() {
        return score;
    }

    public QuestionSolution getSolution() {
        return solution;
    }
}
