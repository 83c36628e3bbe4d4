/*
 * Turns a raw JSON response into a TeacherClientUpgradeImageData bean. Null is returned for text
 * that Utils.isStrValid rejects. Otherwise error code 0 marks success and 2002 marks any exception
 * during parsing.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherClientUpgradeImageData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherClientUpgradeImageResponseData extends YQZYApiResponseData {

    private TeacherClientUpgradeImageData resultData;

    public static TeacherClientUpgradeImageResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherClientUpgradeImageResponseData result = new TeacherClientUpgradeImageResponseData();
        try {
            // The JSONObject step rejects text that is not a JSON object before Gson runs, and
            // Gson then parses the object's toString output.
            JSONObject resultJson = new JSONObject(rawData);
            TeacherClientUpgradeImageData resultData = GsonUtils.getGsson().fromJson(resultJson.toString(), TeacherClientUpgradeImageData.class);
            result.setResultData(resultData);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public TeacherClientUpgradeImageData getResultData() {
        return resultData;
    }

    public void setResultData(TeacherClientUpgradeImageData resultData) {
        this.resultData = resultData;
    }
}
