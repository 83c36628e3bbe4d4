/*
 * Gson details of one assigned exercise: name, duration, question count, class and teacher names,
 * start, close and answer-opening times, plus optional add-on tips with a button.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExerciseDetailsBean implements Serializable {

    @SerializedName("assign_id")
    public String assignId;
    @SerializedName("name")
    public String name;
    @SerializedName("duration")
    public int duration;
    @SerializedName("types")
    public String types;
    /**
     * The three times are longs and read as 0 when the reply omits them.
     */
    @SerializedName("start_time")
    public long start_time;
    @SerializedName("close_time")
    public long close_time;
    @SerializedName("questionNum")
    public int questionNum;
    @SerializedName("catalogName")
    public String catalogName;
    @SerializedName("clazzName")
    public String clazzName;
    @SerializedName("teacherName")
    public String teacherName;
    /**
     * Null when the reply has no addon_tips object.
     */
    @SerializedName("addon_tips")
    public AddonTips addonTips;
    @SerializedName("open_answer_time")
    public long open_answer_time;

    public static class AddonTips implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("button")
        public Button button;
        /**
         * keyworks matches the JSON key as spelled; changing the annotation string stops that
         * array from being read.
         */
        @SerializedName("keyworks")
        public String[] keyworks;
    }

    /**
     * Separate nested class referenced by AddonTips.button; it is Serializable so the whole bean
     * can be serialized.
     */
    public static class Button implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("uri")
        public String uri;
    }
}
