package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * One paper of a list reply (PaperListResponse): its name, the average score, and how many of the
 * students have finished it.
 */
public class PaperItem {
    @SerializedName("name")
    private String name;

    @SerializedName("average")
    private float average;

    @SerializedName("finished_count")
    private int finishedCount;

    @SerializedName("total_count")
    private int totalCount;

    public PaperItem() {
    }

    /** A row built from another reply's fields (ApiClient.getPaperItems). */
    public PaperItem(String name, float average, int finishedCount, int totalCount) {
        this.name = name;
        this.average = average;
        this.finishedCount = finishedCount;
        this.totalCount = totalCount;
    }

    public String getName() {
        return name;
    }

    public float getAverage() {
        return average;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
