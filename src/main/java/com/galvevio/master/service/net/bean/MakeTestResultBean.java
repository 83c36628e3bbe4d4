package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to makeTest. addonTips, when present, fills the arrange-success dialog.
 */
public class MakeTestResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("addon_tips")
    public TipsInfo addonTips;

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

    public static class TipsInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("subtitle2")
        public String subtitle2;
        @SerializedName("banner")
        public String banner;
        @SerializedName("button")
        public Button button;
    }

    public static class Button {
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("uri")
        public String uri;
    }
}
