/*
 * Builds the request parameters for a word-on-paper content list, sending the book, unit and
 * lesson ids under "book_id", "unit_id" and "lesson_id", each flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class WordOnPaperContentListApiParameter implements ApiParameter {

    private String bookId;

    private String unitId;

    private String lessonId;

    public WordOnPaperContentListApiParameter(String bookId, String unitId, String lessonId) {
        this.bookId = bookId;
        this.unitId = unitId;
        this.lessonId = lessonId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap param = new ApiParamMap();

        // All three keys are added even when an id is null.
        param.put("book_id", new ApiParamMap.ParamData(bookId, true));
        param.put("unit_id", new ApiParamMap.ParamData(unitId, true));
        param.put("lesson_id", new ApiParamMap.ParamData(lessonId, true));

        return param;
    }
}
