package com.galvevio.common.config;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the dispatch file: the app it is for and the addresses that app uses.
 */
public class ValidConfigBean {
    @SerializedName("app")
    private int app;
    @SerializedName("api")
    private String api;
    @SerializedName("website")
    private String website;
    @SerializedName("home")
    private String home;

    public int getApp() {
        return app;
    }

    public String getApi() {
        return api;
    }

    public String getWebsite() {
        return website;
    }

    public String getHome() {
        return home;
    }
}
