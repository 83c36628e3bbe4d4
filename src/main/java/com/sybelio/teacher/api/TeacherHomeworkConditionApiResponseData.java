/*
 * Parses raw response JSON into a TeacherHomeworkConditionInfo and wraps it in a response object
 * whose inherited error code marks success or failure.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkConditionInfo;
import com.sybelio.utils.GsonUtils;

/**
 * 获取布置作业筛选条件
 * 
 */

public class TeacherHomeworkConditionApiResponseData extends YQZYApiResponseData {

    private TeacherHomeworkConditionInfo mConditionInfo;

    public static TeacherHomeworkConditionApiResponseData parseRawData(String rawData) {
        // Unlike the other parsers here, there is no validity check before this, so every call
        // returns a non-null object and any input goes straight to Gson.
        TeacherHomeworkConditionApiResponseData respData = new TeacherHomeworkConditionApiResponseData();
        try {
            TeacherHomeworkConditionInfo studyTask = GsonUtils.getGsson().fromJson(rawData,
                    TeacherHomeworkConditionInfo.class);
            respData.setmConditionInfo(studyTask);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from parsing sets code 2002 and leaves the condition info unset, so it
            // reads back as null.
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeworkConditionInfo getmConditionInfo() {
        return mConditionInfo;
    }

    public void setmConditionInfo(TeacherHomeworkConditionInfo mConditionInfo) {
        this.mConditionInfo = mConditionInfo;
    }
}
