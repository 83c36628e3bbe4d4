/*
 * Gson model of a paper's finish count and average score, read from PaperInfo's "paper_info" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class PaperStats {
    @SerializedName("finish_count")
    private int finishCount;
    @SerializedName("avg_score")
    private float avgScore;

    public int getFinishCount() {
        return finishCount;
    }

    public float getAvgScore() {
        return avgScore;
    }
}
