package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetClassListResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<ClassBean> classBeanList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }
}
