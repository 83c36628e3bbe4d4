/*
 * Turns a raw response string into a response object. Blank or invalid input gives null. Input
 * that Gson parses gives the entity with error code 0. A parse exception gives error code 2002 and
 * no entity. Callers must check for null before reading the error code.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail.api;

import com.galvevio.master.module.main.screen.classtestreport.score_detail.entity.TeacherExamScoreDetailEntity;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherExamScoreDetailApiResponseData extends YQZYApiResponseData {

    private TeacherExamScoreDetailEntity entity;

    private static YrLogger logger = new YrLogger("TeacherExamScoreDetailApiResponseData");

    public static TeacherExamScoreDetailApiResponseData parseRawData(String string) {
        logger.i(string);
        if (!Utils.isStrValid(string)) {
            return null;
        }

        TeacherExamScoreDetailApiResponseData data = new TeacherExamScoreDetailApiResponseData();

        try {
            // The whole body maps onto the entity class, and any exception Gson throws goes to the
            // catch below.
            TeacherExamScoreDetailEntity entity = GsonUtils.getGsson().fromJson(string, TeacherExamScoreDetailEntity.class);
            data.setEntity(entity);
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }

        return data;
    }

    public TeacherExamScoreDetailEntity getEntity() {
        return entity;
    }

    public void setEntity(TeacherExamScoreDetailEntity entity) {
        this.entity = entity;
    }
}
