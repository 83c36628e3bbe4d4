/*
 * Response envelope extending BaseResponse; its "data" key maps to RadarData and carries @Expose
 * like the radar fields.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.base.BaseResponse;

public class RadarResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private RadarData data;

    public RadarData getData() {
        return data;
    }
}
