/*
 * Gson-bound statistic for one question: its number, how many finished it and a float correct
 * rate, read from question_no, finish_count and correct_rate.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class QuestionStat {
    @SerializedName("question_no")
    private int questionNo;
    @SerializedName("finish_count")
    private int finishCount;
    @SerializedName("correct_rate")
    private float correctRate;

    public int getQuestionNo() {
        return questionNo;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public float getCorrectRate() {
        return correctRate;
    }
}
