package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * Callback for the request factories: a parsed response on success, a status and message on
 * failure.
 */
public interface TeacherApiListener {

    /**
     * 任务成功
     * 
     * @param apiResponseData
     *            api请求返回的数据结构
     */
    void onApiCompleted(ApiResponseData apiResponseData);

    /**
     * 任务失败
     * 
     * @param errorStatus
     *            错误码
     * @param message
     *            错误提示
     */
    void onApiError(int errorStatus, String message);
}
