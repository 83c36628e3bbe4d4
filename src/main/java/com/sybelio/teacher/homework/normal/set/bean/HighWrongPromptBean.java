/*
 * Gson model with three string fields, so wrong_question_num is kept as text rather than a number.
 * Implementing Serializable lets it pass through Java serialization.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HighWrongPromptBean implements Serializable {

    @SerializedName("now_time")
    public String now_time;
    @SerializedName("wrong_question_num")
    public String wrong_question_num;
    @SerializedName("comment")
    public String comment;

    @Override
    public String toString() {
        return "HighWrongPromptBean{" +
                "now_time='" + now_time + '\'' +
                ", wrong_question_num='" + wrong_question_num + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
