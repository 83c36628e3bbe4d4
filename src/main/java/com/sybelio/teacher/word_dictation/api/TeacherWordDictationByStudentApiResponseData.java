/*
 * Turns a raw by-student JSON response into a response object. parseRawData logs the text, returns
 * null for invalid input, and otherwise uses Gson to parse it into the entity, recording 0 on
 * success or 2002 on failure as the error code. Callers read the parsed data through getEntity.
 */
package com.sybelio.teacher.word_dictation.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationByStudentEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherWordDictationByStudentApiResponseData extends YQZYApiResponseData {

    private static final YrLogger logger = new YrLogger("TeacherWordDictationByStudentApiResponseData");

    private TeacherWordDictationByStudentEntity entity;

    public TeacherWordDictationByStudentApiResponseData() {
    }

    public static TeacherWordDictationByStudentApiResponseData parseRawData(String result) {
        // The raw text is logged before the validity check, so empty or invalid responses still
        // appear in the log.
        logger.i(result);
        // An invalid string yields null instead of a response object, so callers must check for
        // null before reading the error code.
        if (!Utils.isStrValid(result)) {
            return null;
        }
        TeacherWordDictationByStudentApiResponseData mResponse = new TeacherWordDictationByStudentApiResponseData();
        try {
            mResponse.setEntity(GsonUtils.getGsson().fromJson(result, TeacherWordDictationByStudentEntity.class));
            mResponse.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing marks the response with error code 2002 and leaves the
            // entity unset.
            mResponse.setErrorCode(2002);
        }
        return mResponse;
    }

    public TeacherWordDictationByStudentEntity getEntity() {
        return entity;
    }

    public void setEntity(TeacherWordDictationByStudentEntity entity) {
        this.entity = entity;
    }
}
