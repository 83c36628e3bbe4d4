/*
 * Gson response envelope with a message, a string result and the LWDataBean payload under "data".
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

public class LWOnPaperTypeListBean {
    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public String result;

    @SerializedName("data")
    public LWDataBean data;
}
