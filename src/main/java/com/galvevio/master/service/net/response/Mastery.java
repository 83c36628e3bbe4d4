package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

/** A key point's mastery across the class: how many students are weak, middling and good at it. */
public class Mastery {
    @SerializedName("weak")
    private int weakCount;
    @SerializedName("normal")
    private int normalCount;
    @SerializedName("good")
    private int goodCount;

    public int getWeakCount() {
        return weakCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public int getGoodCount() {
        return goodCount;
    }
}
