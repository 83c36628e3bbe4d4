/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to PaperListData, which holds
 * PaperWrapper entries.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class PaperListResponse extends BaseResponse {
    @SerializedName("data")
    private PaperListData data;

    public PaperListData getData() {
        return data;
    }
}
