/*
 * Gson model of two RadarNode lists, "radar" and "follow_up", plus a threshold count.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadarData {
    @Expose
    @SerializedName("radar")
    private List<RadarNode> radar;
    @Expose
    @SerializedName("follow_up")
    private List<RadarNode> followUp;
    @SerializedName("show_follow_up_threshold_count")
    private int showFollowUpThresholdCount;

    public int getShowFollowUpThresholdCount() {
        return showFollowUpThresholdCount;
    }

    public List<RadarNode> getRadar() {
        return radar;
    }

    public List<RadarNode> getFollowUp() {
        return followUp;
    }
}
