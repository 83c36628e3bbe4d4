package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What every answer carries: "success" in result, else the server's message.
 */
public class BaseBean implements Serializable {

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
