/*
 * Gson-bound entry of a score ranking: student id, name, score, phone, status and a display rank,
 * read from the keys named on each field.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

public class RankStudent {
    @SerializedName("studentId")
    private int studentId;
    @SerializedName("name")
    private String name;
    @SerializedName("score")
    private int score;
    @SerializedName("phone")
    private String phone;
    @SerializedName("status")
    private int status;
    /**
     * Read from rank_disp; ScoreSummary uses this type for both its rank list and its unhandin
     * list.
     */
    @SerializedName("rank_disp")
    private long rankDisplay;

    public int getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public long getRankDisplay() {
        return rankDisplay;
    }
}
