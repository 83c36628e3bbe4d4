/*
 * Holds the parsed JSON reply of a group ranking request: ResultBean status fields plus a Data
 * block with a ranking list, update text and encouragement settings. Gson fills the fields
 * directly by reflection; the class has no logic, and any missing key leaves a null string or
 * list, or false for the flag.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetGroupRankingResultBean extends ResultBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Only ranking is a list; every other value is a display string or the canEncourage flag, all
     * stored as sent.
     */
    public static class Data {
        @SerializedName("update_msg")
        private String update_msg;
        /**
         * A JSON boolean; when the key is absent it stays false, so the encourage option reads as
         * off.
         */
        @SerializedName("can_encourage")
        private boolean canEncourage;
        @SerializedName("encourage_tip")
        private String encourageTip;
        /**
         * The JSON key is "has_encouraged_tip" while the field and accessors say hasEncourageTip;
         * renaming the field is safe only as long as this annotation keeps that key.
         */
        @SerializedName("has_encouraged_tip")
        private String hasEncourageTip;
        @SerializedName("last_week_time")
        private String lastWeekTime;
        @SerializedName("ranking")
        private List<RankingBean> ranking;
        @SerializedName("ranking_update_time")
        private String rankingUpdateTime;
        @SerializedName("title")
        private String title;

        public String getEncourageTip() {
            return encourageTip;
        }

        public String getHasEncourageTip() {
            return hasEncourageTip;
        }

        public String getLastWeekTime() {
            return lastWeekTime;
        }

        public List<RankingBean> getRanking() {
            return ranking;
        }

        public String getRankingUpdateTime() {
            return rankingUpdateTime;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public boolean isCanEncourage() {
            return canEncourage;
        }

        public void setCanEncourage(boolean canEncourage) {
            this.canEncourage = canEncourage;
        }

        public void setEncourageTip(String encourageTip) {
            this.encourageTip = encourageTip;
        }

        public void setHasEncourageTip(String hasEncourageTip) {
            this.hasEncourageTip = hasEncourageTip;
        }

        public void setLastWeekTime(String lastWeekTime) {
            this.lastWeekTime = lastWeekTime;
        }

        public void setRanking(List<RankingBean> ranking) {
            this.ranking = ranking;
        }

        public void setRankingUpdateTime(String rankingUpdateTime) {
            this.rankingUpdateTime = rankingUpdateTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }
    }
}
