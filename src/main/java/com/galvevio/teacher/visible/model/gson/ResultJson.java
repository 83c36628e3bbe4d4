/*
 * Top of a reply: Gson fills only "data", as a DataJson, which is null if missing.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class ResultJson {
    @SerializedName("data")
    private DataJson data;

    public DataJson getData() {
        return data;
    }
}
