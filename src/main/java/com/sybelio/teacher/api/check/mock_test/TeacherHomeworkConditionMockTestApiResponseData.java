/*
 * Turns a raw JSON response into a response object holding a TeacherHomeworkConditionInfo. It sets
 * error code 0 when Gson parsing succeeds and 2002 when it throws.
 */
package com.sybelio.teacher.api.check.mock_test;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkConditionInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherHomeworkConditionMockTestApiResponseData extends YQZYApiResponseData{
    private TeacherHomeworkConditionInfo mConditionInfo;

    /**
     * Parses the whole raw string as the info bean, not a nested field. There is no empty or null
     * check first, so whatever Gson returns for such input is stored with code 0.
     */
    public static TeacherHomeworkConditionMockTestApiResponseData parseRawData(String rawData) {
        TeacherHomeworkConditionMockTestApiResponseData responseData = new TeacherHomeworkConditionMockTestApiResponseData();
        try {
            TeacherHomeworkConditionInfo info = GsonUtils.getGsson().fromJson(rawData, TeacherHomeworkConditionInfo.class);
            responseData.setmConditionInfo(info);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }

    public TeacherHomeworkConditionInfo getmConditionInfo() {
        return mConditionInfo;
    }

    public void setmConditionInfo(TeacherHomeworkConditionInfo mConditionInfo) {
        this.mConditionInfo = mConditionInfo;
    }
}
