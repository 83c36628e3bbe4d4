/*
 * Base class for response beans that hold a numeric status code and a message. code starts at -1,
 * so isOk() stays false until a parse stores 0.
 */
package com.galvevio.master.service.net.bean.arrange;

public class GetResultBean {
    protected static final String CODE = "code";
    protected static final String MSG = "msg";
    private static final int OK = 0;
    protected int code = -1;
    protected String msg;

    public String getMsg() {
        return this.msg;
    }

    public boolean isOk() {
        return this.code == 0;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
