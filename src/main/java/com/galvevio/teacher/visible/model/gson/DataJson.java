/*
 * Gson maps "count" to an int that defaults to 0, and "rows" to a PaperJson list that stays null
 * when the key is absent.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataJson {
    @SerializedName("count")
    private int count;
    @SerializedName("rows")
    private List<PaperJson> rows;

    public int getCount() {
        return count;
    }

    public List<PaperJson> getRows() {
        return rows;
    }
}
