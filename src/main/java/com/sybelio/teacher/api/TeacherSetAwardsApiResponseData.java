/*
 * Maps the set-awards response to an AwardsResultInfo. parseRawData first parses the text as a
 * JSONObject, so a body that is not a JSON object throws and yields 2002. It then passes that
 * object's text to Gson. Success sets 0, and input that Utils.isStrValid rejects gives null.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.AwardsResultInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 老师：设置奖励
 */

public class TeacherSetAwardsApiResponseData extends YQZYApiResponseData {
    private AwardsResultInfo awardsResultInfo;

    public static TeacherSetAwardsApiResponseData parseRawData(String resultData) {
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSetAwardsApiResponseData responseData = new TeacherSetAwardsApiResponseData();

        try {
            JSONObject contentObject = new JSONObject(resultData);
            AwardsResultInfo awardsResultInfo = GsonUtils.getGsson().fromJson(contentObject.toString(), AwardsResultInfo.class);
            responseData.setmAwardsResultInfo(awardsResultInfo);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public AwardsResultInfo getmAwardsResultInfo() {
        return awardsResultInfo;
    }

    public void setmAwardsResultInfo(AwardsResultInfo awardsResultInfo) {
        this.awardsResultInfo = awardsResultInfo;
    }

}
