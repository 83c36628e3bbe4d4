/*
 * Holds the "answer" string of a question; getAnswer returns null if the reply lacks it.
 */
package com.galvevio.teacher.visible.model.gson.paper_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Solution {
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
