/*
 * Gson-bound response that extends BaseResponse and maps its data key to a ReportData.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class ReportResponse extends BaseResponse {
    @SerializedName("data")
    private ReportData data;

    public ReportData getData() {
        return data;
    }
}
