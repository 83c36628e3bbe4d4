/*
 * Result for one answer item inside a question as Gson reads it; localize_score_get is a double
 * here, while the practice-level field with the same key is a float.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkStudentSubContentInfo implements Serializable {
    @SerializedName("seq")
    public String seq;
    @SerializedName("is_right")
    public int is_right;
    @SerializedName("can_answer")
    public int can_answer;
    @SerializedName("is_show")
    public boolean is_show;
    @SerializedName("score")
    public float score;
    @SerializedName("localize_score_get")
    public double localize_score_get;


}
