/*
 * Serializable Gson model of a result string and one data block holding a title, an entrance
 * display flag and a list of entries, each with a title, button text, a clickable flag and a URL.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectLeaderResult implements Serializable {
    @SerializedName("result")
    public String result;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("isDisplayEntrance")
        public boolean isDisplayEntrance;
        @SerializedName("list")
        public ArrayList<SubjectLeader> list;

        public static class SubjectLeader implements Serializable {
            @SerializedName("title")
            public String title;
            @SerializedName("button")
            public String button;
            /**
             * Read from isCanClick, and when the key is missing Gson leaves it false.
             */
            @SerializedName("isCanClick")
            public boolean isCanClick;
            @SerializedName("url")
            public String url;
        }
    }
}
