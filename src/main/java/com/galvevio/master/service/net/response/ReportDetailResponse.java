/*
 * Gson-bound response that extends BaseResponse and maps its data key to a ReportDetail.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class ReportDetailResponse extends BaseResponse {
    @SerializedName("data")
    private ReportDetail data;

    public ReportDetail getData() {
        return data;
    }
}
