/*
 * Turns a raw paper examination body into a response object by reading its "result" field. The
 * value "success" sends the full body to TeacherPaperExaminationApiResponseData.parseRawData. Any
 * other value is parsed as an integer error code on an empty instance, and text that is not JSON
 * returns null. ApiException is declared but not thrown here.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherPaperExaminationDataParse<R extends TeacherPaperExaminationApiResponseData> implements ApiDataParser<R> {
    /**
     * Response field names; parse reads only RES_RESULT_CODE.
     */
    enum CommonResponse {
        RES_RESULT_CODE("result"),
        RES_ERROR_ERROR_CODE("error_code"),
        RES_ERROR_MESSAGE("message"),
        ;
        public String mText;
        CommonResponse(String text) {
            mText = text;
        }
    }

    private static final String SUCCESS_VALUE = "success";
    @Override
    public final R parse(String rawData) throws ApiException {
        JSONObject resultObject = null;
        try {
            resultObject = new JSONObject(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // A missing "result" field reads as "", which is not "success" and parses to error code 0.
        String responseCode = resultObject.optString(CommonResponse.RES_RESULT_CODE.mText);
        int errorCode =0;
        TeacherPaperExaminationApiResponseData responseData = new TeacherPaperExaminationApiResponseData();
        // A non-success body yields a fresh response object with the parsed error code (0 when it is
        // not numeric) and no raw data or entity attached.
        if(responseCode.equals(SUCCESS_VALUE)){
            responseData = TeacherPaperExaminationApiResponseData.parseRawData(rawData);
        }else{
            try{
                // For example "401" gives error code 401, while a non-numeric value leaves 0 after
                // logging the exception.
                errorCode = Integer.valueOf(responseCode);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            responseData.setErrorCode(errorCode);
        }
        return (R) responseData;
    }

}
