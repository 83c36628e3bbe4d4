/*
 * Gson model of a paper list; the alternate name lets this one field read either a "papers" or a
 * "rows" key.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperListData {
    @SerializedName(value = "papers", alternate = "rows")
    private List<PaperWrapper> papers;

    public List<PaperWrapper> getPapers() {
        return papers;
    }
}
