/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to MasteryData, which holds
 * the Mastery scores.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class MasteryResponse extends BaseResponse {
    @SerializedName("data")
    private MasteryData data;

    public MasteryData getData() {
        return data;
    }
}
