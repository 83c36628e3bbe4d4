/*
 * Gson model of one paper: id, title, score, numeric type, arrangement and status codes, creation
 * time, a PaperStats summary and a nested PaperInfo list.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperInfo {
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("title")
    private String title;
    @SerializedName("score")
    private int score;
    @SerializedName("type")
    private int type;
    @SerializedName("arrange_type")
    private int arrangeType;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("status")
    private int status;
    /**
     * The "paper_info" key holds a finish count and an average score, read into PaperStats.
     */
    @SerializedName("paper_info")
    private PaperStats paperInfo;
    /**
     * The field is recursive, since each nested PaperInfo can hold papers of its own, so code
     * walking this tree has to stop on a null or empty list.
     */
    @SerializedName("papers")
    private List<PaperInfo> papers;

    public String getPaperId() {
        return paperId;
    }

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public int getArrangeType() {
        return arrangeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public PaperStats getPaperInfo() {
        return paperInfo;
    }

    public List<PaperInfo> getPapers() {
        return papers;
    }
}
