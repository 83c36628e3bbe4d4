package com.sybelio.middle.student.dubbing.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.sybelio.library.net.bean.BaseResponseBean;

/**
 * Uses fastjson annotations, unlike the Gson-annotated beans in this package.
 */
public class ResultData<T> extends BaseResponseBean {

    @JSONField(name = "success")
    public boolean success;

    @JSONField(name = "data")
    public T data;

    /** The server's word on the request (why it failed, when it did). */
    @JSONField(name = "message")
    public String message;

    public String getMessage() {
        return message;
    }

    /** Whether the server did what was asked. */
    public boolean isOk() {
        return success;
    }

    @Override
    public String toString() {
        return "ResultData{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}
