/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to RankingData, which holds
 * the ranking list.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class RankingResponse extends BaseResponse {
    @SerializedName("data")
    private RankingData data;

    public RankingData getData() {
        return data;
    }
}
