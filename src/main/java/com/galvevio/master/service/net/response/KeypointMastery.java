/*
 * Gson-bound key point with its id, title and a nested Mastery object, read from the id, title and
 * mastery keys.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class KeypointMastery {
    @SerializedName("id")
    private String keypointId;
    @SerializedName("title")
    private String title;
    @SerializedName("mastery")
    private Mastery mastery;

    public String getKeypointId() {
        return keypointId;
    }

    public String getTitle() {
        return title;
    }

    public Mastery getMastery() {
        return mastery;
    }
}
