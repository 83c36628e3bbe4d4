package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the classes a paper can be set to by photo: the paper's name and the classes, each
 * with its group and whether its students have class numbers.
 */
public class ClazzListResult implements Serializable {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @SerializedName("paperName")
        public String paperName;

        @SerializedName("list")
        public List<ClazzInfo> list;
    }

    public static class ClazzInfo implements Serializable {

        @SerializedName("groupId")
        public long groupId;

        @SerializedName("clazzDisplayName")
        public String clazzDisplayName;

        @SerializedName("hasNo")
        public boolean hasNo;
    }
}
