/*
 * A homework question group: name, float score and accuracy, an expiry flag, an action string with
 * its H5 URL, and action parameters.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class TeacherHomeworkQuestionGroupInfo implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("score")
    public float score;

    @SerializedName("accuracy")
    public float accuracy;

    @SerializedName("is_expiry")
    public boolean is_expiry;

    @SerializedName("action")
    public String action;

    @SerializedName("html5_url")
    public String html5_url;

    /**
     * A raw Map, so Gson fills it with its default types, such as Double for every JSON number and
     * nested maps for objects.
     */
    @SerializedName("action_params")
    public Map action_params;

}
