/*
 * A paper's id under "paper_id" and its per-question PaperDetail list under "paper_details". The
 * list starts empty, so a missing key yields an empty list rather than null. The getter returns
 * that same list.
 */
package com.galvevio.teacher.visible.model.gson.paper_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("paper_id")
    @Expose
    private String paperId;
    @SerializedName("paper_details")
    @Expose
    private List<PaperDetail> paperDetails = new ArrayList<>();

    public String getPaperId() {
        return paperId;
    }

    public List<PaperDetail> getPaperDetails() {
        return paperDetails;
    }

}
