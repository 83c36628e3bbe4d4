/*
 * Turns the raw body of the score detail request into a response object that holds a
 * TeacherExamScoreDetailEntity. parseRawData logs the input and returns null for a string that
 * Utils.isStrValid rejects. Otherwise Gson maps the JSON onto the entity.
 */
package com.sybelio.teacher.score_detail.api;

import com.google.gson.Gson;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.score_detail.entity.TeacherExamScoreDetailEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherExamScoreDetailApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherExamScoreDetailApiResponseData");
    private TeacherExamScoreDetailEntity entity;

    public TeacherExamScoreDetailApiResponseData() {}

    public TeacherExamScoreDetailEntity getEntity() {
        return entity;
    }

    public void setEntity(TeacherExamScoreDetailEntity entity) {
        this.entity = entity;
    }

    /**
     * Any exception from Gson is caught, so a malformed body yields a response with error code
     * 2002 and no entity, not a thrown error. A successful parse sets error code 0.
     */
    public static TeacherExamScoreDetailApiResponseData parseRawData(String result) {
        logger.i(result);

        if (!Utils.isStrValid(result)) {
            return null;
        }

        TeacherExamScoreDetailApiResponseData scoreDetailResponseData = new TeacherExamScoreDetailApiResponseData();

        try {
            Gson gson = GsonUtils.getGsson();
            TeacherExamScoreDetailEntity entity = gson.fromJson(result, TeacherExamScoreDetailEntity.class);
            scoreDetailResponseData.setEntity(entity);
            scoreDetailResponseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            scoreDetailResponseData.setErrorCode(2002);
        }

        return scoreDetailResponseData;
    }
}
