package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server reply: a code (0 is success) and a message; subclasses add the data.
 */
public class ResultBean
{
    private static final int OK = 0;
    // The server's code for a publish refused over the time limit; it is not in the tree, so it is chosen here.
    private static final int TIME_OUT = 2806;

    @SerializedName("code")
    protected int code;

    @SerializedName("msg")
    protected String msg;

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public boolean isOk()
    {
        return code == OK;
    }

    public boolean isTimeOut()
    {
        return code == TIME_OUT;
    }
}
