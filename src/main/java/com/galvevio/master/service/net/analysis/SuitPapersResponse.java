/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to SuitPapers, which holds
 * the PaperSummary list.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class SuitPapersResponse extends BaseResponse {
    @SerializedName("data")
    private SuitPapers data;

    public SuitPapers getData() {
        return data;
    }
}
