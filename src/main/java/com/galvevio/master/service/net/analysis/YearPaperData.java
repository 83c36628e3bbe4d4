/*
 * Gson model holding the YearPaper rows read from the "rows" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YearPaperData {
    @SerializedName("rows")
    private List<YearPaper> rows;

    public List<YearPaper> getRows() {
        return rows;
    }
}
