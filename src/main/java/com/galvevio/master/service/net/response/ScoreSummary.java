/*
 * Gson-bound score summary: best, worst and average scores as floats, plus a ranked student list
 * and a list read from unhandinList, both of RankStudent entries.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreSummary {
    @SerializedName("bestScore")
    private float bestScore;
    @SerializedName("worstScore")
    private float worstScore;
    @SerializedName("averageScore")
    private float averageScore;
    @SerializedName("rankList")
    private List<RankStudent> rankList;
    @SerializedName("unhandinList")
    private List<RankStudent> unhandinList;

    public float getBestScore() {
        return bestScore;
    }

    public float getWorstScore() {
        return worstScore;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public List<RankStudent> getRankList() {
        return rankList;
    }

    /**
     * Returns the same list object as getRankList, so a change made through either one is seen
     * through both.
     */
    public List<RankStudent> getRankListAlias() {
        return rankList;
    }

    public List<RankStudent> getUnhandinList() {
        return unhandinList;
    }
}
