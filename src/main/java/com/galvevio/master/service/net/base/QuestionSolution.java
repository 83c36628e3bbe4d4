/*
 * Gson model holding a question's answer string from the "answer" key.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class QuestionSolution {

    @SerializedName("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
