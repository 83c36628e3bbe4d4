/*
 * Gson model of a single RankingItem list with its raw update-time string, the shape that
 * GroupInfo carries three times.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingData {
    @SerializedName("ranking_update_time")
    private String rankingUpdateTime;
    @SerializedName("ranking")
    private List<RankingItem> ranking;

    public String getRankingUpdateTime() {
        return rankingUpdateTime;
    }

    public List<RankingItem> getRanking() {
        return ranking;
    }
}
