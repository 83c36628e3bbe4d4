/*
 * Holds a generic server reply as four string fields, result, message, success and info, which
 * Gson fills from the JSON keys named in each annotation; the getters and setters only read and
 * write those fields.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseCommonBean implements Serializable {

    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    /**
     * success is a String, so Gson turns a JSON true into the text "true", and callers have to
     * compare it as text.
     */
    @SerializedName("success")
    private String success;
    @SerializedName("info")
    private String info;

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getSuccess() {
        return success;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // The label printed is BaseBean, not the class name, and a null field prints inside the
        // quotes, e.g. result='null'.
        return "BaseBean{" +
                "result='" + result + '\'' +
                ", message='" + message + '\'' +
                ", success='" + success + '\'' +
                ", info='" + info + '\'' +
                '}';
    }
}
