/*
 * Gson model that wraps one answer string under the key "answer". It is the element type of the
 * text answers in an upload.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Question answer text
 */
public class AnswerText {

    @SerializedName("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
