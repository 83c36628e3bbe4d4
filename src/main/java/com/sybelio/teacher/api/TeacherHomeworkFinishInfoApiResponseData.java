/*
 * Parses a logged raw response string into a TeacherHomeworkFinishInfo held on a new response
 * object, and marks the result with error code 0 on success or 2002 when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherHomeworkFinishInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkFinishInfoApiResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("JuniorTeacherHomeworkFinishInfoApiResponseData");
    private TeacherHomeworkFinishInfo mFinishInfo;

    public static TeacherHomeworkFinishInfoApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        // Input refused by Utils.isStrValid returns null before any object is built, so there is
        // no error code to read in that case.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkFinishInfoApiResponseData respData = new TeacherHomeworkFinishInfoApiResponseData();
        try {
            TeacherHomeworkFinishInfo finishInfo = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkFinishInfo.class);
            respData.setmFinishInfo(finishInfo);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // The finish info stays null after a failure.
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkFinishInfo getmFinishInfo() {
        return mFinishInfo;
    }

    public void setmFinishInfo(TeacherHomeworkFinishInfo mFinishInfo) {
        this.mFinishInfo = mFinishInfo;
    }

}
