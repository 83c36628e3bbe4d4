/*
 * Builds the request parameters for the vacation plan of one book, from a book id and a class id.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkBookPlanInfoApiParameter implements ApiParameter {

    private String bookId;

    private String clazzId;

    public TeacherVocationHomeworkBookPlanInfoApiParameter(String bookId,String clazzId) {
        this.bookId = bookId;
        this.clazzId = clazzId;
    }


    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap paramMap = new ApiParamMap();
        // Each id is sent only if Utils.isStringEmpty does not report it as empty. An id it
        // reports as empty leaves its key out of the map instead of sending a blank value.
        if (!Utils.isStringEmpty(bookId)) {
            paramMap.put("book_id", new ApiParamMap.ParamData(bookId, true));
        }
        if (!Utils.isStringEmpty(clazzId)) {
        	paramMap.put("clazz_id", new ApiParamMap.ParamData(clazzId, true));
        }
        return paramMap;
    }

}
