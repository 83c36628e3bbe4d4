package com.sybelio.library.teacher_base_library.bean;

import com.sybelio.library.net.bean.BaseResponseBean;

/**
 * The fields every answer of the teacher services carries: "result" ("success" when the request
 * succeeded, else an error code), "message" (the error text) and "success".
 */
public class TeacherBaseResponseBean extends BaseResponseBean {

    public String result;

    public String message;

    public boolean success;

    public boolean isOk() {
        return "success".equals(result);
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
