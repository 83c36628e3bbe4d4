/*
 * Holds the "data" list of Datum. The list is created empty, so it is an empty list, not null,
 * when the key is absent.
 */
package com.galvevio.teacher.visible.model.gson.answer_upload_result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AnswerUploadResult {
    @SerializedName("data")
    @Expose
    private List<Datum> data = new ArrayList<Datum>();
}
