/*
 * Sends a textbook id as book_id when asking for its chapters.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherDictationMvpTBChaptersApiParameter implements ApiParameter {

    private String bookId   = "";

    public TeacherDictationMvpTBChaptersApiParameter(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // When Utils.isStringEmpty reports the id as empty, book_id is left out and the map stays
        // empty.
        if (!Utils.isStringEmpty(bookId)) {
            params.put("book_id", new ApiParamMap.ParamData(bookId, true));
        }
        return params;
    }
}
