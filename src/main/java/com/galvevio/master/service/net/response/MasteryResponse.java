/*
 * Gson-bound response that extends BaseResponse and adds only the data payload, deserialized into
 * a MasteryRank.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class MasteryResponse extends BaseResponse {
    @SerializedName("data")
    private MasteryRank data;

    public MasteryRank getData() {
        return data;
    }
}
