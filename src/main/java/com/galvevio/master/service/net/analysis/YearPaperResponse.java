/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to YearPaperData, which holds
 * the YearPaper rows.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class YearPaperResponse extends BaseResponse {
    @SerializedName("data")
    private YearPaperData data;

    public YearPaperData getData() {
        return data;
    }
}
