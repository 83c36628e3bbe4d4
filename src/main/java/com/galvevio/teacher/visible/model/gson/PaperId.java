/*
 * Reads the string under "paper_id" from a reply; it is null when missing.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class PaperId {
    @SerializedName("paper_id")
    private String paperId;

    public String getPaperId() {
        return paperId;
    }
}
