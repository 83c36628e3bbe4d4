/*
 * Logs the raw response and parses it into a TeacherHomeworkResult stored on a new response
 * object, the same result type the list response uses. Invalid text gives null; parsing gives
 * error code 0, or 2002 if an exception is thrown.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkIndexApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherJuniorHomeworkIndexApiResponseData");
    /**
     * Null until parseRawData stores a parsed result, and stays null after a failed parse.
     */
    private TeacherHomeworkResult mTeacherHomeworkInfo;

    public static TeacherHomeworkIndexApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        // Logging comes first, so even rejected text reaches the log.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkIndexApiResponseData respData = new TeacherHomeworkIndexApiResponseData();
        try {
            TeacherHomeworkResult teacherHomeworkResult = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkResult.class);
            respData.setTeacherHomeworkInfo(teacherHomeworkResult);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkResult getTeacherHomeworkInfo() {
        return mTeacherHomeworkInfo;
    }

    public void setTeacherHomeworkInfo(TeacherHomeworkResult teacherHomeworkInfo) {
        this.mTeacherHomeworkInfo = teacherHomeworkInfo;
    }

}
