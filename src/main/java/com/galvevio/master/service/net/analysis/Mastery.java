/*
 * Gson model of an overall score and a weekly score, plus titled MasteryDetail entries.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mastery {
    /**
     * A missing key leaves these floats at 0, which looks the same as a real zero.
     */
    @SerializedName("all")
    private float allScore;
    @SerializedName("detail")
    private List<MasteryDetail> detail;
    @SerializedName("week")
    private float weekScore;

    public float getAllScore() {
        return allScore;
    }

    public List<MasteryDetail> getDetail() {
        return detail;
    }

    public float getWeekScore() {
        return weekScore;
    }
}
