/*
 * Gson reply that adds a "data" array of paper list entries to the shared code and message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paper list
 */
public class PaperListResponse extends BaseResponse {

    @SerializedName("data")
    private List<PaperItem> data;

    public List<PaperItem> getData() {
        return data;
    }
}
