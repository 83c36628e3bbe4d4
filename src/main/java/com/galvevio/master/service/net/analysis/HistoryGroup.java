/*
 * Gson model pairing an integer year with the SubjectInfo list read from the "group" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class HistoryGroup {
    /**
     * Read as an int here, while YearPaper reads its year as a String.
     */
    @SerializedName("year")
    private int year;
    @SerializedName("group")
    private List<SubjectInfo> group;

    public int getYear() {
        return year;
    }

    public List<SubjectInfo> getGroup() {
        return group;
    }
}
