package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the class-number check before a paper is set by photo: the class numbers that more
 * than one student has (an empty list when there are none).
 */
public class NoRepeatResult implements Serializable {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @SerializedName("list")
        public List<RepeatInfo> list;
    }

    /** A class number and the students who share it. */
    public static class RepeatInfo implements Serializable {

        @SerializedName("idClazz")
        public String idClazz;

        @SerializedName("repeatStudents")
        public List<String> repeatStudents;
    }
}
