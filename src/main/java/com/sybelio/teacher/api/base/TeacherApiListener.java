package com.sybelio.teacher.api.base;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;

/**
 * Completion arrives in two forms, a parsed ApiResponseData or the raw NetworkResponse. Failures
 * carry a code and a message.
 */
public interface TeacherApiListener {


    /**
     * 成功的回调方法
     *
     * @param retData
     *            网络请求数据
     */
    public void onApiCompleted(ApiResponseData retData);

    /**
     * 请求成功返回
     * 
     * @param networkResponse
     */
    public void onApiCompleted(NetworkResponse networkResponse);

    /**
     * 请求发生错误回调方法
     * 
     * @param res
     *            错误码
     */
    public void onApiError(int res, String message);
}
