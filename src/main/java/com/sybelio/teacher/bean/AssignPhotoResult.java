package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to setting a paper to a class by photo: the homework made for it, or the server's message.
 */
public class AssignPhotoResult implements Serializable {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @SerializedName("homeworkId")
        public String homeworkId;
    }
}
