/*
 * Builds the request parameters for a word-on-paper type list, sending the book, unit and lesson
 * ids plus docIds under "book_id", "unit_id", "lesson_id" and "doc_ids", each flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class WordOnPaperTypeListApiParameter implements ApiParameter {

    private String bookId;

    private String unitId;

    private String lessonId;

    /**
     * Sent as one string value under "doc_ids"; all four keys are added even when a value is null.
     */
    private String docIds;

    public WordOnPaperTypeListApiParameter(String bookId, String unitId, String lessonId, String docIds) {
        this.bookId = bookId;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.docIds = docIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap param = new ApiParamMap();

        param.put("book_id", new ApiParamMap.ParamData(bookId, true));
        param.put("unit_id", new ApiParamMap.ParamData(unitId, true));
        param.put("lesson_id", new ApiParamMap.ParamData(lessonId, true));
        param.put("doc_ids", new ApiParamMap.ParamData(docIds, true));

        return param;


    }
}
