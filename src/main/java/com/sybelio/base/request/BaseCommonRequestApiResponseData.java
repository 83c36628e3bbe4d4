package com.sybelio.base.request;

import com.sybelio.network.api.ApiResponseData;

/**
 * The answer of a common request: the server's "result" ("success" when it succeeded), its
 * "message" and the body as sent.
 */
public class BaseCommonRequestApiResponseData extends ApiResponseData {

    private String result;
    private String message;
    private String rawData;

    public boolean isSuccess() {
        return "success".equals(result);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
