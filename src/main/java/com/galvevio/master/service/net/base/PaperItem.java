/*
 * Gson model of one entry in a paper list: its id and an integer type.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

public class PaperItem {

    @SerializedName("paper_id")
    private String paperId;

    @SerializedName("type")
    private int type;

    /**
     * Gson builds the object through this no-arg constructor, so type stays 1 when the reply omits
     * it.
     */
    public PaperItem() {
        this.type = 1;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getType() {
        return type;
    }
}
