/*
 * Holds one choice answer that Gson writes out under the key "answer".
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class ChoiceJson {
    @SerializedName("answer")
    private String answer;

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
