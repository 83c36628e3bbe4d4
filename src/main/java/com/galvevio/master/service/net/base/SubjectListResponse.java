/*
 * Gson reply that adds a "data" array of subjects to the shared code and message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subject list
 */
public class SubjectListResponse extends BaseResponse {

    @SerializedName("data")
    private List<SubjectInfo> data;

    public List<SubjectInfo> getData() {
        return data;
    }
}
