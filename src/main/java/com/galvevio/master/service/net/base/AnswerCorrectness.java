/*
 * Gson model for one answer's correctness, read from the JSON key "is_correct" as an integer
 * rather than a boolean.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Answer correctness
 */
public class AnswerCorrectness {

    @SerializedName("is_correct")
    private int correct;

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }
}
