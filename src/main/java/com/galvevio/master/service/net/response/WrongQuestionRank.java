/*
 * Gson-bound entry of the wrong-question ranking: question number, question type and a float error
 * rate, read from camel-case keys.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class WrongQuestionRank {
    @SerializedName("questionNo")
    private int questionNo;
    @SerializedName("questionType")
    private int questionType;
    @SerializedName("errorRate")
    private float errorRate;

    public int getQuestionNo() {
        return questionNo;
    }

    public int getQuestionType() {
        return questionType;
    }

    public float getErrorRate() {
        return errorRate;
    }
}
