/*
 * One question of a paper: number, type and score as boxed Integers, plus a Solution holding the
 * answer text.
 */
package com.galvevio.teacher.visible.model.gson.paper_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperDetail {

    /**
     * Each Integer here is null when its key is missing. Unboxing a null into an int throws
     * NullPointerException, so check for null before using these values in arithmetic.
     */
    @SerializedName("question_no")
    @Expose
    private Integer questionNo;
    @SerializedName("question_type")
    @Expose
    private Integer questionType;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("solution")
    @Expose
    private Solution solution;

    public Integer getQuestionNo() {
        return questionNo;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public Integer getScore() {
        return score;
    }

    public Solution getSolution() {
        return solution;
    }

}
