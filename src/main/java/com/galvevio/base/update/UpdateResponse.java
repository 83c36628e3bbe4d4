/*
 * Gson model of the update reply, whose "data" object holds the VersionInfo.
 */
package com.galvevio.base.update;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse extends BaseResponse {

    @SerializedName("data")
    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }
}
