/*
 * Gson reply holding a result string and an integral count, which stays 0 when absent.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AwardsResultInfo implements Serializable {
    @SerializedName("result")
    public String result;
    @SerializedName("integral")
    public int integral;
}
