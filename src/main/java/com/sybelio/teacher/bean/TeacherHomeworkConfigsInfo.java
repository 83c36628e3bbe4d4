/*
 * Homework configuration response: a result string, the comment options a teacher can pick (each
 * with a deletable flag), and the reward intervals.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherHomeworkConfigsInfo implements Serializable {
    @SerializedName("result")
    public String result;

    @SerializedName("comment_options")
    public ArrayList<TeacherCommentItem> comment_options;

    @SerializedName("reward_interval")
    public ArrayList<RewardInterval> reward_interval;

}
