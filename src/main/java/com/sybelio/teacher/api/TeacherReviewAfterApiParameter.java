/*
 * Holds the book, book-course, unit and class-level values for one request and turns them into a
 * map with four parameters, each added with the true flag on ParamData.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherReviewAfterApiParameter implements ApiParameter {
    private  String bookId;

    private  String bookCourseId;

    private  int classLevel;

    private  String unitId;

    public TeacherReviewAfterApiParameter(String bookId, String bookCourseId, String unitId, int classLevel) {
        this.bookId = bookId;
        this.bookCourseId = bookCourseId;
        this.classLevel = classLevel;
        this.unitId = unitId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("bk_id", new ParamData(bookId, true));
        params.put("bkc_id", new ParamData(bookCourseId, true));
        params.put("unit_id", new ParamData(unitId, true));
        // classLevel is the only int, so it is joined with an empty string to get its decimal
        // text: a level of 3 is sent as "3".
        params.put("class_level", new ParamData(classLevel + "", true));
        return params;
    }
}
