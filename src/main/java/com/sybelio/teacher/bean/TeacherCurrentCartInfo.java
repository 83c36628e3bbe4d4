/*
 * Top-level cart response: a result string next to the cart data object read from "data".
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherCurrentCartInfo implements Serializable {
    @SerializedName("result")
    public String result;

    @SerializedName("data")
    public TeacherCurrentCartData data;
}
