/*
 * Gson model combining a PersonInfo, the Mastery scores and a question count for one mastery
 * response.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class MasteryData {
    @SerializedName("info")
    private PersonInfo info;
    @SerializedName("mastery")
    private Mastery mastery;
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("question_count")
    private int questionCount;

    public PersonInfo getInfo() {
        return info;
    }

    public Mastery getMastery() {
        return mastery;
    }

    public int getQuestionCount() {
        return questionCount;
    }
}
