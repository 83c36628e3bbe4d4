/*
 * Serializable Gson model of a result string and an integral count that defaults to 0.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkIntegral implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("integral")
    public int integral;
}
