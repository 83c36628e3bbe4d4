/*
 * Gson-bound answer state of one question: its number, a correctness value held as an int and an
 * answered flag, from the question_no, n_isCorrect and n_isAnswered keys.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class QuestionItem {
    @SerializedName("question_no")
    private int questionNo;
    @SerializedName("n_isCorrect")
    private int correct;
    @SerializedName("n_isAnswered")
    private boolean answered;

    public int getQuestionNo() {
        return questionNo;
    }

    public int getCorrect() {
        return correct;
    }

    public boolean getAnswered() {
        return answered;
    }
}
