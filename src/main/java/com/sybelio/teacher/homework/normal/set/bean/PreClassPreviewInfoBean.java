/*
 * Gson model of one preview package entry: id, name, subtitle, type and packageType strings, int
 * time and star values, flags for a test, a word package and a new badge, a list of question type
 * names and a nested action.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreClassPreviewInfoBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("package_id")
    public String package_id;
    @SerializedName("time")
    public int time;
    @SerializedName("name")
    public String name;
    @SerializedName("star")
    public int star;
    /**
     * The JSON keys differ from the field names for isTest, isWordPackage, actions and isShowNew,
     * and the annotations carry that mapping. Each boolean stays false when its key is absent.
     */
    @SerializedName("is_test")
    public boolean isTest;
    @SerializedName("is_word_package")
    public boolean isWordPackage;
    @SerializedName("action")
    public QuestionBankBaseBean actions;
    @SerializedName("question_type_list")
    public List<String> question_type_list;
    @SerializedName("packageType")
    public String packageType;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("type")
    public String type;
    @SerializedName("is_show_new")
    public boolean isShowNew;
    @SerializedName("label_url")
    public String label_url;

    @Override
    public String toString() {
        // Prints question_type_list through List.toString, for example [a, b], and prints actions
        // through its own toString.
        return "PreClassPreviewInfoBean{" +
                "icon='" + icon + '\'' +
                ", package_id='" + package_id + '\'' +
                ", time=" + time +
                ", name='" + name + '\'' +
                ", star=" + star +
                ", isTest=" + isTest +
                ", isWordPackage=" + isWordPackage +
                ", actions=" + actions +
                ", question_type_list=" + question_type_list +
                ", packageType='" + packageType + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", type='" + type + '\'' +
                ", isShowNew=" + isShowNew +
                ", label_url='" + label_url + '\'' +
                '}';
    }
}
