/*
 * Gson model wrapping one PaperInfo under the "paper" key, as listed by PaperListData.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

public class PaperWrapper {
    @SerializedName("paper")
    private PaperInfo paper;

    public PaperInfo getPaper() {
        return paper;
    }
}
