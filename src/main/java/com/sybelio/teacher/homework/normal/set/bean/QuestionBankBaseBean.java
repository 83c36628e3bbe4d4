/*
 * Gson fills this button description from JSON: a label, an action string, an optional H5 page
 * address and title, and a params object. The params object is kept as a raw JSON tree, so any
 * keys, such as series and subject in the sample, pass through untyped.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class QuestionBankBaseBean {
    /**
     {
         "buttonAction": "start_study",//开始学习
         "button": "开始同步练习",//文案
         "params": {
         "series": "2",//同步种类
         "subject": "shuxue"//题库类别
           }
      }
     */
    public QuestionBankBaseBean() {
    }

    @SerializedName("h5url")
    public String h5url;

    @SerializedName("buttonAction")
    public String buttonAction;

    @SerializedName("button")
    public String button;

    @SerializedName("h5text")//点击H5跳转到的标题
    public String h5text;

    /**
     * Stays null when the JSON has no params key, so readers must check for null before calling
     * get on it.
     */
    @SerializedName("params")
    public JsonObject params;


    @Override
    public String toString() {
        return "QuestionBankBaseBean{" +
                "h5url='" + h5url + '\'' +
                ", buttonAction='" + buttonAction + '\'' +
                ", button='" + button + '\'' +
                ", params=" + params +
                '}';
    }
}
