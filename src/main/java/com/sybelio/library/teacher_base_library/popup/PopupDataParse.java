/*
 * Turns a raw response body into a TeacherPopupApiResponseData. A "result" value of "success"
 * hands the full body to parseRawData. Any other value yields an empty response whose resultCode
 * is parsed from "result" and whose errorMessage comes from "message".
 */
package com.sybelio.library.teacher_base_library.popup;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupDataParse<R extends TeacherPopupApiResponseData> implements ApiDataParser<R> {

    private static final String SUCCESS_CODE = "success";

    /**
     * JSON keys read from the top level of the response body.
     */
    enum CommonResponse {
        RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message");

        CommonResponse(String text) {
            this.mText = text;
        }

        public String mText;
    }

    @Override
    public final R parse(String dataString) throws ApiException {
        JSONObject data;
        try {
            data = new JSONObject(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not a JSON object yields null rather than an ApiException.
            return null;
        }
        String code = data.optString(CommonResponse.RES_RESULT_CODE.mText);
        TeacherPopupApiResponseData response = new TeacherPopupApiResponseData();
        // optString gives "" when "result" is absent, so that case goes to the error branch.
        // Example: {"result":"403","message":"denied"} gives resultCode 403.
        if (code.equals(SUCCESS_CODE)) {
            response = TeacherPopupApiResponseData.parseRawData(dataString);
        } else {
            int resultCode = -1;
            try {
                // A non-numeric result such as "fail" leaves resultCode at -1.
                resultCode = Integer.valueOf(code);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // errorCode stays 0 here; the failure is carried only by resultCode and errorMessage.
            response.setErrorCode(0);
            response.resultCode = resultCode;
            response.errorMessage = data.optString(CommonResponse.RES_ERROR_MESSAGE.mText);
        }
        return (R) response;
    }
}
