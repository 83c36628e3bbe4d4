/*
 * Gson model of one extension-exercise entry. Each field is filled from the JSON key in its
 * annotation, and action nests a QuestionBankBaseBean.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

public class ExpandExerciseBean {

    @SerializedName("packageId")
    public String packageId;
    @SerializedName("type")
    public String type;
    /**
     * Stays false when the key is absent, because Gson leaves missing primitives at their Java
     * default.
     */
    @SerializedName("is_show_new")
    public boolean is_show_new;
    @SerializedName("name")
    public String name;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("icon")
    public String icon;
    @SerializedName("action")
    public QuestionBankBaseBean action;
    @SerializedName("star")
    public int star;
    @SerializedName("label_url")
    public String label_url;
    @SerializedName("background_color")
    public String background_color;

    @Override
    public String toString() {
        // Labels itself ExpandingExerciseInfoBean rather than the class name. It prints action
        // through that object's own toString.
        return "ExpandingExerciseInfoBean{" +
                "packageId='" + packageId + '\'' +
                ", type='" + type + '\'' +
                ", is_show_new=" + is_show_new +
                ", name='" + name + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", icon='" + icon + '\'' +
                ", action=" + action +
                ", star=" + star +
                ", label_url='" + label_url + '\'' +
                ", background_color='" + background_color + '\'' +
                '}';
    }
}
