/*
 * Builds the request parameters for one day of a book's vacation plan, keyed by book id and day
 * rank.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkDayPlanInfoApiParameter implements ApiParameter {

    private String bookId;

    private String dayRank;

    public TeacherVocationHomeworkDayPlanInfoApiParameter(String bookId,String dayRank) {
        this.bookId = bookId;
        this.dayRank = dayRank;
    }


    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap paramMap = new ApiParamMap();
        if (!Utils.isStringEmpty(bookId)) {
            paramMap.put("book_id", new ApiParamMap.ParamData(bookId, true));
        }
        // Unlike book_id, day_rank has no emptiness check. The key is always put in the map,
        // whatever dayRank holds.
        paramMap.put("day_rank", new ApiParamMap.ParamData(dayRank, true));
        return paramMap;
    }

}
