/*
 * Base response object for every request type. It carries the business code (default -1, meaning
 * none), the business error message and the raw response text, alongside the transport error code
 * kept by ApiResponseData.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * api响应数据类
 * 
 * 用于接收所有请求返回的数据，所有请求返回数据类都需要继承本类。
 * 
 */

public class BaseApiResponseData extends ApiResponseData {

    /** 业务反馈码 */
    private int businessErrorCode = -1;

    /** 业务失败消息 */
    private String errorMessage;

    private String rawData;

    /**
     * Fallback static parser with the parseRawData(String) signature that BaseParserFactory looks
     * up by reflection. It ignores the text and only marks the transport as successful.
     */
    public static BaseApiResponseData parseRawData(String response) {
        BaseApiResponseData responseData = new BaseApiResponseData();
        responseData.setErrorCode(0);
        return responseData;
    }

    public int getBusinessErrorCode() {
        return businessErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRawData() {
        return rawData;
    }

    public void setBusinessErrorCode(int businessErrorCode) {
        this.businessErrorCode = businessErrorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
