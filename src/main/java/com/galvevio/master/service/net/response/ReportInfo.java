/*
 * Gson-bound score and spend values of a report; spend is kept as the string sent in the JSON.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class ReportInfo {
    @SerializedName("score")
    private int score;
    @SerializedName("spend")
    private String spend;

    public int getScore() {
        return score;
    }

    public String getSpend() {
        return spend;
    }
}
