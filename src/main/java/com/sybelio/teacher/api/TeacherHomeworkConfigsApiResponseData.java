/*
 * Logs the raw response text, then parses it as JSON into a TeacherHomeworkConfigsInfo stored on a
 * new response object with error code 0, or code 2002 if parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkConfigsInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获取布置作业配置
 * 
 */

public class TeacherHomeworkConfigsApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherHomeworkCorrectionInfoApiResponseData");
    private TeacherHomeworkConfigsInfo mTeacherHomeworkConfigsInfo;

    public static TeacherHomeworkConfigsApiResponseData parseRawData(String rawData) {
        // Logging happens before the validity check, so even rejected input is written to the log.
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            // Invalid input yields null, not an object carrying an error code.
            return null;
        }
        TeacherHomeworkConfigsApiResponseData respData = new TeacherHomeworkConfigsApiResponseData();
        try {
            TeacherHomeworkConfigsInfo configsInfo = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkConfigsInfo.class);
            respData.setmTeacherHomeworkConfigsInfo(configsInfo);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the configs field stays null, so readers should check the error code
            // before using it.
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkConfigsInfo getmTeacherHomeworkConfigsInfo() {
        return mTeacherHomeworkConfigsInfo;
    }

    public void setmTeacherHomeworkConfigsInfo(TeacherHomeworkConfigsInfo mTeacherHomeworkConfigsInfo) {
        this.mTeacherHomeworkConfigsInfo = mTeacherHomeworkConfigsInfo;
    }

}
