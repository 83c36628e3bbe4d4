/*
 * Gson model holding the HistoryGroup list read from the singular "historyGroup" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryData {
    @SerializedName("historyGroup")
    private List<HistoryGroup> historyGroups;

    public List<HistoryGroup> getHistoryGroups() {
        return historyGroups;
    }
}
