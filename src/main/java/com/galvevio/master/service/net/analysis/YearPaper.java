/*
 * Gson model of one row of paper data: a year flag and a year label, plus a paper id, title, total
 * score, type and score.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class YearPaper {
    /**
     * Read through isShowYear; it stays false when the key is absent.
     */
    @SerializedName("n_show_year")
    private boolean nShowYear;
    /**
     * The year is a String here, not an int as in HistoryGroup.
     */
    @SerializedName("n_year")
    private String year;
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("paper_title")
    private String paperTitle;
    @SerializedName("paper_total_score")
    private float paperTotalScore;
    @SerializedName("paper_type")
    private int paperType;
    @SerializedName("score")
    private float score;

    public boolean isShowYear() {
        return nShowYear;
    }

    public String getYear() {
        return year;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public float getPaperTotalScore() {
        return paperTotalScore;
    }

    public int getPaperType() {
        return paperType;
    }

    public float getScore() {
        return score;
    }
}
