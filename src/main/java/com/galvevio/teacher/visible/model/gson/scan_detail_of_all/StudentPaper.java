/*
 * Per-student paper record with a user id and a status. Both are boxed Integers that stay null
 * when absent.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentPaper {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getUid() {
        return uid;
    }

    public Integer getStatus() {
        return status;
    }

}
