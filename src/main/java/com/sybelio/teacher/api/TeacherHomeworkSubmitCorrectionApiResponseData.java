/*
 * Logs the raw reply to a correction submission and parses it into a
 * TeacherHomeworkCorrectionResultInfo kept on a new response object. Input refused by
 * Utils.isStrValid returns null; otherwise the inherited error code is 0 when parsing doesn't
 * throw and 2002 when it does.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkCorrectionResultInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkSubmitCorrectionApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherHomeworkSubmitCorrectionApiResponseData");
    private TeacherHomeworkCorrectionResultInfo mTeacherHomeworkCorrectionResultInfo;

    public static TeacherHomeworkSubmitCorrectionApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        // The null return carries no error code, so callers must handle it apart from the 2002
        // case.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkSubmitCorrectionApiResponseData respData = new TeacherHomeworkSubmitCorrectionApiResponseData();
        try {
            TeacherHomeworkCorrectionResultInfo correctionResultInfo = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkCorrectionResultInfo.class);
            respData.setmTeacherHomeworkCorrectionResultInfo(correctionResultInfo);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is only printed, and the result info stays null.
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkCorrectionResultInfo getmTeacherHomeworkCorrectionResultInfo() {
        return mTeacherHomeworkCorrectionResultInfo;
    }

    public void setmTeacherHomeworkCorrectionResultInfo(
            TeacherHomeworkCorrectionResultInfo mTeacherHomeworkCorrectionResultInfo) {
        this.mTeacherHomeworkCorrectionResultInfo = mTeacherHomeworkCorrectionResultInfo;
    }

}
