/*
 * Gson model of a paper's title, score, id, update time and per-student scores.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperSummary {
    /**
     * Package-private and without a getter, so only getFirstScore reads it.
     */
    @SerializedName("student_papers")
    List<PaperScore> studentPapers;
    @SerializedName("title")
    private String title;
    @SerializedName("score")
    private float score;
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("update_time")
    private String updateTime;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the score of the first PaperScore, or 0.0 when the list is null or empty; for
     * example, [{score:87.5},{score:60}] yields 87.5.
     */
    public float getFirstScore() {
        return studentPapers != null && studentPapers.size() > 0
                ? studentPapers.get(0).getScore()
                : 0.0f;
    }

    public float getScore() {
        return score;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
