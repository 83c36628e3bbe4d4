/*
 * Gson model for a reply made of a result string, a list of titled groups of homework entries, and
 * an optional tip block; every class here is Serializable, so the parsed tree can be written whole
 * through Java serialization.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArrangeHomeworkResult implements Serializable {

    @SerializedName("result")
    public String result;
    /**
     * Each group carries a title and its own list of entries, giving a two-level structure.
     */
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("addon_tips")
    public TopTips addonTips;

    public static class TopTips implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        /**
         * Read as an int, so a missing key leaves it at zero.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("uri")
        public String uri;
    }

    public static class DataBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<ArrangeHomework> list;

        public static class ArrangeHomework implements Serializable {
            @SerializedName("img")
            public String img;
            @SerializedName("name")
            public String name;
            @SerializedName("link")
            public String link;
            @SerializedName("desc")
            public String desc;
            @SerializedName("moduleName")
            public String moduleName;
        }
    }
}
