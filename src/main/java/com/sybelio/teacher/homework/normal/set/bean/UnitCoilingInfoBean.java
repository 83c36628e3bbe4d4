/*
 * Gson model of one paper: id, title, minutes, question count, stars, icon, usage count, labels,
 * type and a button action. It is marked Serializable for Java serialization.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnitCoilingInfoBean implements Serializable {

    /**
     * The JSON key _id fills id, and action fills actions, so several field names here differ from
     * their keys.
     */
    @SerializedName("_id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("minutes")
    public int minutes;
    @SerializedName("question_num")
    public int question_num;
    @SerializedName("star")
    public int star;
    @SerializedName("icon")
    public String icon;
    @SerializedName("action")
    public QuestionBankBaseBean actions;

    /**
     * The 0 initialiser is kept when the key is absent, because Gson builds the object through the
     * implicit no-arg constructor, which runs field initialisers.
     */
    @SerializedName("used_num")
    public int used_num = 0;
    @SerializedName("label_text")
    public String label_text;
    @SerializedName("paper_label")
    public String paper_label;
    @SerializedName("paper_type")
    public String paper_type;

    @Override
    public String toString() {
        return "UnitCoilingInfoBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", minutes=" + minutes +
                ", question_num=" + question_num +
                ", star=" + star +
                ", icon='" + icon + '\'' +
                ", actions=" + actions +
                ", used_num=" + used_num +
                ", label_text='" + label_text + '\'' +
                ", paper_label='" + paper_label + '\'' +
                ", paper_type='" + paper_type + '\'' +
                '}';
    }
}
