package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;

public class GetPublishBookQrCodeDataResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private PublishBookQrCodeDataBean publishBookQrCodeDataBean;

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

    public PublishBookQrCodeDataBean getPublishBookQrCodeDataBean() {
        return publishBookQrCodeDataBean;
    }
}
