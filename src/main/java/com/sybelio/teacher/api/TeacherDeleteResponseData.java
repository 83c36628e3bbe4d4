/*
 * Reads the result field of a delete response and turns a non-success outcome into an error
 * message and a numeric business error code. Null is returned for text that Utils.isStrValid
 * rejects. Error code 0 means the JSON was read, and 2002 means it was not.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherDeleteResponseData extends YQZYApiResponseData {


    public static TeacherDeleteResponseData parseRawData(String rawData)
    {
        if(!Utils.isStrValid(rawData)){
            return null;
        }

        TeacherDeleteResponseData result = new TeacherDeleteResponseData();

        try {
            StringBuffer sb = new StringBuffer();
            JSONObject dataJson = new JSONObject(rawData);
            String response = dataJson.optString("result");
            if (!"success".equals(response)){
                String errorMsg = dataJson.optString("message");
                JSONArray errorMsgAry = dataJson.optJSONArray("reasons");
                // All reason strings are joined with no separator, so ["a","b"] gives "ab". The
                // message field is used only when this gives empty text.
                if (null != errorMsgAry && errorMsgAry.length() > 0) {
                    for (int i = 0; i < errorMsgAry.length(); i++) {
                        String reason = errorMsgAry.optString(i);
                        if (null != reason) {
                            sb.append(reason);
                        }
                    }
                }
                if (sb.toString().length() > 0) {
                    result.setErrorMessage(sb.toString());
                } else {
                    result.setErrorMessage(errorMsg);
                }

            }
            // The result text is parsed as an integer, and text that is not a number, "success"
            // included, leaves -1. For example, "success" stores -1, while "3" stores 3 and also
            // sets an error message.
            int responseResult = -1;
            try {
                responseResult = Integer.valueOf(response);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            result.setBusinessErrorCode(responseResult);
            result.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

}
