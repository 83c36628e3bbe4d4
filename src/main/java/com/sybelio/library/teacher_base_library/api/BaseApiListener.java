package com.sybelio.library.teacher_base_library.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * 用于回调给调用方请求结果的监听器
 */
public interface BaseApiListener {
    /**
     * 业务层完成
     * 
     * @param response
     *            响应数据
     */
    void onApiCompleted(ApiResponseData response);

    /**
     * 请求失败（网络错误或业务错误）
     * 
     * @param errorCode
     *            错误码
     * @param errorMessage
     *            错误信息
     */
    void onApiError(int errorCode, String errorMessage);
}
