/*
 * Gson holder for a reply's integer "code"; absent, it stays 0.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class AddClassResultJson {
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
