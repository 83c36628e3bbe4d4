/*
 * Top of the scan-detail reply: an Integer "code", null when absent, and a Datum list under
 * "data". That list starts empty, so a missing key yields an empty list.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScanDetailOfAllJson {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<Datum> data = new ArrayList<>();

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }
}
