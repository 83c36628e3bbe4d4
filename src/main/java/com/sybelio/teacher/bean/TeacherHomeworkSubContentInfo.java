/*
 * Per-item statistics for one seq of a homework as Gson reads them: right and completed counts,
 * accuracy, wait_crt_count, and the can_answer and is_show flags.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkSubContentInfo implements Serializable {
    @SerializedName("seq")
    public String seq;
    @SerializedName("answer_right_number")
    public int answer_right_number;
    @SerializedName("completed_number")
    public int completed_number;
    @SerializedName("accuracy")
    public float accuracy;
    @SerializedName("wait_crt_count")
    public int wait_crt_count;
    @SerializedName("word")
    public String word;       //跟读中：单词
    /**
     * Kept as a String rather than a number, so any numeric use needs a null check and parsing
     * first.
     */
    @SerializedName("localize_score")
    public String localizeScore;//默认为null
    @SerializedName("can_answer")
    public int can_answer;
    @SerializedName("is_show")
    public boolean is_show;

}
