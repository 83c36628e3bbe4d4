/*
 * Maps the whole raw response body to a TeacherSHFirstLevelInfo with Gson and keeps it for
 * getmFirstLevelInfo. The raw text is logged before validation, and input that Utils.isStrValid
 * rejects gives null. A mapping that throws gives 2002, and one that completes gives 0.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSHFirstLevelInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherSHFirstLevelApiResponseData extends YQZYApiResponseData {
    private TeacherSHFirstLevelInfo firstLevelInfo;
    private static final YrLogger logger = new YrLogger("TeacherSHFirstLevelApiResponseData");
    public static TeacherSHFirstLevelApiResponseData parseRawData(String resultData) {
        logger.i(resultData);
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSHFirstLevelApiResponseData responseData = new TeacherSHFirstLevelApiResponseData();

        try {
            TeacherSHFirstLevelInfo info = GsonUtils.getGsson().fromJson(resultData, TeacherSHFirstLevelInfo.class);
            // The mapped value is stored even when it is null, and code 0 is still set after it.
            responseData.setmFirstLevelInfo(info);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public TeacherSHFirstLevelInfo getmFirstLevelInfo() {
        return firstLevelInfo;
    }

    public void setmFirstLevelInfo(TeacherSHFirstLevelInfo firstLevelInfo) {
        this.firstLevelInfo = firstLevelInfo;
    }

}
