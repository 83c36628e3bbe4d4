package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to removing questions from the cart by name: the cart's question count and duration (in
 * seconds) after the removal.
 */
public class RemoveQuestionsByNameResult implements Serializable {

    @SerializedName("result")
    public String result;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @SerializedName("question_count")
        public int question_count;

        @SerializedName("duration")
        public long duration;
    }
}
