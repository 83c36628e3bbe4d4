/*
 * Gson-mapped body with an integer code and a msg string. A field missing from the JSON keeps its
 * default, 0 or null.
 */
package com.galvevio.base.service.version;

import com.google.gson.annotations.SerializedName;

public class BaseBodyJson
{

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode()
    {
        return code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
