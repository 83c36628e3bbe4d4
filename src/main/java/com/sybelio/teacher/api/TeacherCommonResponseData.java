/*
 * Parses a raw JSON response into a TeacherSimpleResult and exposes only that bean's result
 * string. Null comes back for text that Utils.isStrValid rejects. Success sets error code 0 and
 * any exception sets 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSimpleResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherCommonResponseData extends YQZYApiResponseData {

    private TeacherSimpleResult result;

    public static TeacherCommonResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherCommonResponseData result = new TeacherCommonResponseData();
        try {
            JSONObject agJson = new JSONObject(rawData);
            TeacherSimpleResult agData = GsonUtils.getGsson().fromJson(agJson.toString(), TeacherSimpleResult.class);
            result.setResult(agData);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    /**
     * Returns the result field of the parsed bean, so it depends on parseRawData having stored a
     * bean.
     */
    public String getResult() {
        return result.result;
    }

    public void setResult(TeacherSimpleResult result) {
        this.result = result;
    }
}
