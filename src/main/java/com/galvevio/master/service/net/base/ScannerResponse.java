/*
 * Gson reply that adds a scanner config under "data" to the shared code and message.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Scanner response
 */
public class ScannerResponse extends BaseResponse {

    @SerializedName("data")
    private ScannerConfig data;

    public ScannerConfig getData() {
        return data;
    }
}
