/*
 * Gson-bound response that extends BaseResponse and maps its data key to a ScoreSummary.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class ScoreSummaryResponse extends BaseResponse {
    @SerializedName("data")
    private ScoreSummary data;

    public ScoreSummary getData() {
        return data;
    }
}
