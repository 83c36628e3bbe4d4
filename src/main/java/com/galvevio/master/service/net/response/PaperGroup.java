/*
 * Statistics for one group that took a paper, read by hand from a JSON object: names, grade,
 * completion counts, score range and average, a record id and a shensuan_code string. Paper
 * creates these both for its single group and for each entry of its group map.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class PaperGroup {

    private long groupId;
    private String groupName;
    private int grade;
    private String fullName;
    private int total;
    private int finishCount;
    private int maxScore;
    private int minScore;
    private double avgScore;
    private long recordId;
    private String displayName;
    private String shensuanCode;

    /**
     * Returns false only for a null object. Missing int and long keys become 0 and missing strings
     * become empty; avg gets an explicit 0.0 default because optDouble without one yields NaN.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            groupId = jObj.optLong("group_id");
            groupName = jObj.optString("group_name");
            grade = jObj.optInt("grade");
            fullName = jObj.optString("full_name");
            total = jObj.optInt("total");
            // The completion count comes from the finish key, and the score range from the max and
            // min keys.
            finishCount = jObj.optInt("finish");
            maxScore = jObj.optInt("max");
            minScore = jObj.optInt("min");
            avgScore = jObj.optDouble("avg", 0.0);
            recordId = jObj.optLong("id");
            displayName = jObj.optString("name");
            shensuanCode = jObj.optString("shensuan_code");
            ret = true;
        }
        return ret;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * Paper calls this after parse to replace group_id with the map key under which the group was
     * stored.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getFullName() {
        return fullName;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getShensuanCode() {
        return shensuanCode;
    }

}
