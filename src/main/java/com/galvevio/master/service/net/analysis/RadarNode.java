/*
 * Gson model of one node in a radar tree: an id, a title, a float read from "new", a condition
 * string, child nodes and follow-up nodes.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RadarNode {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("new")
    private float newRate;
    @Expose
    @SerializedName("condition")
    private String condition;
    @Expose
    @SerializedName("children")
    private List<RadarNode> children;

    /**
     * Gson runs the implicit default constructor, so this initializer keeps getFollowUp non-null
     * when the key is absent; children has no such default and can be null.
     */
    @Expose
    @SerializedName("follow_up")
    private List<RadarNode> followUp = new ArrayList<>();

    public List<RadarNode> getFollowUp() {
        return followUp;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getNewRate() {
        return newRate;
    }

    public String getCondition() {
        return condition;
    }

    public List<RadarNode> getChildren() {
        return children;
    }
}
