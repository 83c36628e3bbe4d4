/*
 * Correction result response: a result string and one question data object read from
 * "question_data".
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkCorrectionResultInfo implements Serializable {
    @SerializedName("result")
    public String result;

    @SerializedName("question_data")
    public QuestionDataInfo question_data;

}
