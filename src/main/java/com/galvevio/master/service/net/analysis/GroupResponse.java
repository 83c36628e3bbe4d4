/*
 * Response envelope extending BaseResponse; Gson maps its "data" key to GroupData, which holds the
 * GroupInfo.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class GroupResponse extends BaseResponse {
    @SerializedName("data")
    private GroupData data;

    public GroupData getData() {
        return data;
    }
}
