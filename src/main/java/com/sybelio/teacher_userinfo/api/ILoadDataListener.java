package com.sybelio.teacher_userinfo.api;

/**
 * 请求接口数据监听接口，实现这个类用于监听一个api的请求成功和失败
 */
public interface ILoadDataListener {

    /**
     * @param reqType 请求类型
     */
    public void success(YQZYReqType reqType);

    /**
     * @param reqType 请求类型
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public void error(YQZYReqType reqType, int errorCode, String errorMsg);

}
