/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to HistoryData and its
 * HistoryGroup list.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class HistoryResponse extends BaseResponse {
    @SerializedName("data")
    private HistoryData data;

    public HistoryData getData() {
        return data;
    }
}
