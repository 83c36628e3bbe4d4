/*
 * Maps the whole raw response body to a TeacherSHAssignIndexInfo with Gson and keeps it as the
 * tabs info that getmTabsInfo returns. parseRawData logs the raw text first and returns null for
 * input that Utils.isStrValid rejects. It sets error code 0 after mapping and 2002 when mapping
 * throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSHAssignIndexInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherSHAssignIndexApiResponseData extends YQZYApiResponseData {
    private TeacherSHAssignIndexInfo tabsInfo;
    private static final YrLogger logger = new YrLogger("TeacherSHAssignIndexApiResponseData");
    public static TeacherSHAssignIndexApiResponseData parseRawData(String resultData) {
        logger.i(resultData);
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSHAssignIndexApiResponseData responseData = new TeacherSHAssignIndexApiResponseData();

        try {
            TeacherSHAssignIndexInfo info = GsonUtils.getGsson().fromJson(resultData, TeacherSHAssignIndexInfo.class);
            responseData.setmTabsInfo(info);
            // The code is 0 even when Gson returns null, for example for the text "null", so
            // success does not promise non-null tabs info.
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public TeacherSHAssignIndexInfo getmTabsInfo() {
        return tabsInfo;
    }

    public void setmTabsInfo(TeacherSHAssignIndexInfo tabsInfo) {
        this.tabsInfo = tabsInfo;
    }

}
