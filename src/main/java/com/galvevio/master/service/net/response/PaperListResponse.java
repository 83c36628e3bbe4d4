/*
 * Gson-bound response that extends BaseResponse and maps its data key to a list of PaperItem
 * entries; the list is null when data is absent.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

import java.util.List;

public class PaperListResponse extends BaseResponse {
    @SerializedName("data")
    private List<PaperItem> data;

    public List<PaperItem> getData() {
        return data;
    }
}
