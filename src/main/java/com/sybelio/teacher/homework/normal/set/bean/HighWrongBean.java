/*
 * Gson model of one package entry: its name, a new-item count, an error-rate range from
 * minErrorRate to maxErrorRate, an icon and a nested action. The JSON keys differ from the field
 * names for id ("_id"), actions ("action") and isShowNew ("is_show_new"), and the annotations
 * carry that mapping. Its last three string fields repeat those of HighWrongPromptBean.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

public class HighWrongBean {

    @SerializedName("_id")
    public String id;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("packageNewCnt")
    public int packageNewCnt;
    @SerializedName("minErrorRate")
    public int minErrorRate;
    @SerializedName("maxErrorRate")
    public int maxErrorRate;
    @SerializedName("icon")
    public String icon;
    @SerializedName("action")
    public QuestionBankBaseBean actions;
    @SerializedName("is_show_new")
    public boolean isShowNew;

    @SerializedName("now_time")
    public String now_time;
    @SerializedName("wrong_question_num")
    public String wrong_question_num;
    @SerializedName("comment")
    public String comment;

    /**
     * Prints the Java field names, not the JSON keys, and prints actions through its own toString.
     */
    @Override
    public String toString() {
        return "HighWrongBean{" +
                "id='" + id + '\'' +
                ", packageName='" + packageName + '\'' +
                ", packageNewCnt=" + packageNewCnt +
                ", minErrorRate=" + minErrorRate +
                ", maxErrorRate=" + maxErrorRate +
                ", icon='" + icon + '\'' +
                ", actions=" + actions +
                ", isShowNew=" + isShowNew +
                ", now_time='" + now_time + '\'' +
                ", wrong_question_num='" + wrong_question_num + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
