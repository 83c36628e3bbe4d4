package com.sybelio.network.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One HTTP answer: its status, headers, body and the data the parser made of the body.
 */
public class NetworkResponse<R extends ApiResponseData> {

    private final int statusCode;
    private final String responseString;
    private final Map<String, List<String>> headers;
    private R apiResponseData;

    public NetworkResponse(int statusCode, String responseString, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.responseString = responseString;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponseString() {
        return responseString;
    }

    /**
     * The body as the server sent it.
     */
    public String getData() {
        return responseString;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public R getApiResponseData() {
        return apiResponseData;
    }

    public void setApiResponseData(R apiResponseData) {
        this.apiResponseData = apiResponseData;
    }
}
