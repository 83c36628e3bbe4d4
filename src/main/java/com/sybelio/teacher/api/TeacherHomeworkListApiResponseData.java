/*
 * Logs and parses the raw homework list response into a TeacherHomeworkResult carried by a new
 * response object. Text refused by Utils.isStrValid gives null; otherwise the inherited error code
 * becomes 0 after a parse that doesn't throw, or 2002 after any exception, in which case the
 * result stays null.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获取作业列表
 * 
 */

public class TeacherHomeworkListApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherJuniorHomeworkListApiResponseData");
    private TeacherHomeworkResult mTeacherHomeworkInfo;

    public static TeacherHomeworkListApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        // Logging runs before this check, so rejected text is logged too.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkListApiResponseData respData = new TeacherHomeworkListApiResponseData();
        try {
            TeacherHomeworkResult teacherHomeworkResult = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkResult.class);
            // The result is stored as Gson returned it, unchecked.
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
