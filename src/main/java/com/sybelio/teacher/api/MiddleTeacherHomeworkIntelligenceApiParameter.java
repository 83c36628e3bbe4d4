/*
 * Combines the caller's type, count, difficulty, kpIds and optional from with two values read from
 * the MiddleQuestionManager singleton into one ApiParamMap.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.Utils;

/*
 * 智能推题
 * */
public class MiddleTeacherHomeworkIntelligenceApiParameter implements ApiParameter {

    private String type;
    private String questionCount;
    private String difficulty;
    private String kpIds;
    private String from;

    public MiddleTeacherHomeworkIntelligenceApiParameter(String type, int questionCount, int difficulty,
                                                         String kpIds, String from) {
        this.type = type;
        // The ints become text once, here; for example, questionCount 10 and difficulty 2 are sent
        // as "10" and "2".
        this.questionCount = String.valueOf(questionCount);
        this.difficulty = String.valueOf(difficulty);
        this.kpIds = kpIds;
        this.from = from;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("type", new ApiParamMap.ParamData(type, true));
        map.put("question_cnt", new ApiParamMap.ParamData(questionCount, true));
        map.put("difficulty", new ApiParamMap.ParamData(difficulty, true));
        // book_id and book_catalog_id are read from the singleton when buildParameter runs, not
        // when this object is built. So lastSavedCartJson and lastSavedCartDetail must hold the
        // wanted values at that point, and a later rebuild picks up any change to them.
        map.put("book_id", new ApiParamMap.ParamData(MiddleQuestionManager
                .getInstance().lastSavedCartJson, true));

        map.put("book_catalog_id", new ApiParamMap.ParamData(MiddleQuestionManager
                .getInstance().lastSavedCartDetail, true));
        map.put("kp_ids", new ApiParamMap.ParamData(kpIds, true));
        if (!Utils.isStringEmpty(from)) {
            map.put("from", new ApiParamMap.ParamData(from, true));
        }
        return map;
    }
}
