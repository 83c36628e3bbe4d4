/*
 * Gson model of one mastery entry: a title, and a float score read from the JSON key "new".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class Mastery {

    @SerializedName("title")
    private String title;

    @SerializedName("new")
    private float newScore;

    public String getTitle() {
        return title;
    }

    public float getNewScore() {
        return newScore;
    }
}
