/*
 * Gson model holding the PaperSummary list read from the "suit_papers" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuitPapers {
    @SerializedName("suit_papers")
    private List<PaperSummary> suitPapers;

    public List<PaperSummary> getSuitPapers() {
        return suitPapers;
    }
}
