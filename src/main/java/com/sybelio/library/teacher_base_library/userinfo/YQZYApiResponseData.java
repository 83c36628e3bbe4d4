/*
 * Holds a response's business error code (default -1), error message and raw body string on top of
 * ApiResponseData. parseRawData ignores its argument and only returns an instance with error code
 * 0, so the raw text and message must be set through the setters.
 */
package com.sybelio.library.teacher_base_library.userinfo;

import com.sybelio.network.api.ApiResponseData;

/*
 * APP 接口 响应数据
 * 将JSON解析成网络请求有用的实体对象
 */
public class YQZYApiResponseData extends ApiResponseData {

    /**
     * Stays -1 until setBusinessErrorCode is called.
     */
    private int businessErrorCode = -1;

    /**
     * 创建一个无错误的响应对象（不解析rawData）
     *
     * @param rawData 接口返回的业务数据
     * @return 实体对象
     */
    public static YQZYApiResponseData parseRawData(String rawData) {
        YQZYApiResponseData data = new YQZYApiResponseData();
        data.setErrorCode(0);
        return data;
    }

    /**
     * 获取Api业务错误码，默认为-1
     */
    public int getBusinessErrorCode() {
        return businessErrorCode;
    }

    private String errorMessage;
    private String rawData;

    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 获取接口返回的业务数据
     */
    public String getRawData() {
        return rawData;
    }

    /**
     * 设置API业务错误码
     */
    public void setBusinessErrorCode(int code) {
        this.businessErrorCode = code;
    }

    /**
     * 设置错误信息
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 设置业务数据字符串
     */
    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

}
