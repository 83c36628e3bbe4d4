/*
 * Gson model of the response envelope around a bundle config: a numeric code, a message, and the
 * config under the data key, built from text by fromJson.
 */
package com.galvevio.common.rn;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

/**
 * result bean
 *
 */
public class NetRNBundleConfigResultBean {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private NetRNBundleConfigBean netRNBundleConfigBean;

    public static NetRNBundleConfigResultBean fromJson(String jsonString) {
        // Parses with the object returned by CustomGson.getsInstance(); the data key fills
        // netRNBundleConfigBean.
        return CustomGson.getsInstance().fromJson(jsonString, NetRNBundleConfigResultBean.class);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NetRNBundleConfigBean getNetRNBundleConfigBean() {
        return netRNBundleConfigBean;
    }

    public boolean isOk(){
        // Code 0 means success; a response with no code key also reads as 0, so isOk returns true
        // for it.
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNetRNBundleConfigBean(NetRNBundleConfigBean netRNBundleConfigBean) {
        this.netRNBundleConfigBean = netRNBundleConfigBean;
    }
}
