/*
 * Logs the raw response, returns null for text that Utils.isStrValid refuses, and otherwise parses
 * the JSON into a TeacherHomeworkCorrectionInfo attached to a new response object. The inherited
 * error code is 0 after a parse that doesn't throw and 2002 after any exception.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkCorrectionInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkCorrectionInfoApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherHomeworkCorrectionInfoApiResponseData");
    private TeacherHomeworkCorrectionInfo mTeacherHomeworkCorrectionInfo;

    public static TeacherHomeworkCorrectionInfoApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkCorrectionInfoApiResponseData respData = new TeacherHomeworkCorrectionInfoApiResponseData();
        try {
            TeacherHomeworkCorrectionInfo correctionInfo = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkCorrectionInfo.class);
            // Gson's result is stored as returned, so the error code alone tells success; the info
            // object is set only on this path.
            respData.setmTeacherHomeworkCorrectionInfo(correctionInfo);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // The caught exception is only printed, so callers see just the code.
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkCorrectionInfo getmTeacherHomeworkCorrectionInfo() {
        return mTeacherHomeworkCorrectionInfo;
    }

    public void setmTeacherHomeworkCorrectionInfo(TeacherHomeworkCorrectionInfo mTeacherHomeworkCorrectionInfo) {
        this.mTeacherHomeworkCorrectionInfo = mTeacherHomeworkCorrectionInfo;
    }

}
