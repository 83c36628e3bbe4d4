package com.sybelio.base.request;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a common request's JSON answer: its "result" and "message".
 */
public class BaseCommonRequestDataParse<R extends BaseCommonRequestApiResponseData> implements ApiDataParser<R> {

    @Override
    @SuppressWarnings("unchecked")
    public R parse(String data) throws ApiException {
        BaseCommonRequestApiResponseData responseData = new BaseCommonRequestApiResponseData();
        responseData.setRawData(data);
        try {
            JSONObject json = new JSONObject(data);
            responseData.setResult(json.optString("result"));
            responseData.setMessage(json.optString("message"));
        } catch (JSONException e) {
            throw new ApiException(e.getMessage());
        }
        responseData.setErrorCode(0);
        return (R) responseData;
    }
}
