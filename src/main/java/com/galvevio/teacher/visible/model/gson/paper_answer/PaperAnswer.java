/*
 * Top of the reply: an Integer "code" and a Data body. code is boxed, so it is null, not 0, when
 * absent, and comparing it with == to an int unboxes it and can throw.
 */
package com.galvevio.teacher.visible.model.gson.paper_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperAnswer {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

}
