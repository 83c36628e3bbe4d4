/*
 * Gson model of one paper: its string id and its list of question details read from
 * "paper_details".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperData {

    @SerializedName("paper_id")
    private String paperId;

    @SerializedName("paper_details")
    private List<PaperQuestion> paperDetails;

    public String getPaperId() {
        return paperId;
    }

    public List<PaperQuestion> getPaperDetails() {
        return paperDetails;
    }
}
