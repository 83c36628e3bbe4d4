/*
 * Turns a raw by-word JSON response into a response object. The raw text is logged first; if it is
 * invalid, the method returns null. Otherwise Gson parses it into the by-subject entity, and the
 * error code is set to 0 on success or 2002 if parsing throws. The parsed entity is read through
 * getEntity.
 */
package com.sybelio.teacher.word_dictation.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationBySubjectEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherWordDictationBySubjectApiResponseData extends YQZYApiResponseData {

    /**
     * The log tag string is the by-student class name, so lines from both parsers carry the same
     * tag.
     */
    private static final YrLogger logger = new YrLogger("TeacherWordDictationByStudentApiResponseData");

    private TeacherWordDictationBySubjectEntity entity;

    public TeacherWordDictationBySubjectApiResponseData() {
    }

    public static TeacherWordDictationBySubjectApiResponseData parseRawData(String result) {
        logger.i(result);
        // A null result from here means no response object at all, which is different from a parse
        // failure that carries code 2002.
        if (!Utils.isStrValid(result)) {
            return null;
        }
        TeacherWordDictationBySubjectApiResponseData mResponse = new TeacherWordDictationBySubjectApiResponseData();
        try {
            mResponse.setEntity(GsonUtils.getGsson().fromJson(result, TeacherWordDictationBySubjectEntity.class));
            mResponse.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // When parsing throws, the entity stays null and only the 2002 code tells the caller
            // that parsing failed.
            mResponse.setErrorCode(2002);
        }
        return mResponse;
    }

    public TeacherWordDictationBySubjectEntity getEntity() {
        return entity;
    }

    public void setEntity(TeacherWordDictationBySubjectEntity entity) {
        this.entity = entity;
    }
}
