/*
 * Gson model of one titled value; its JSON key "new" is a Java keyword, so the field is named
 * newRate.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class MasteryDetail {
    @SerializedName("new")
    private float newRate;
    @SerializedName("title")
    private String title;

    public float getNewRate() {
        return newRate;
    }

    public String getTitle() {
        return title;
    }
}
