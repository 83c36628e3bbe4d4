/*
 * Gson maps a banner record: an int id, a string picture reference from "pic_oss_id" and a
 * RouteJsonBean from "router", with ResultBean's fields read from the same object. Omitted keys
 * leave id at 0 and the references null.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class Banner extends ResultBean {

    @SerializedName("id")
    private int id;
    @SerializedName("pic_oss_id")
    private String picOssId;
    @SerializedName("router")
    private RouteJsonBean router;

    public int getId() {
        return id;
    }

    public String getPicOssId() {
        return picOssId;
    }

    public RouteJsonBean getRouter() {
        return router;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicOssId(String picOssId) {
        this.picOssId = picOssId;
    }

    public void setRouter(RouteJsonBean router) {
        this.router = router;
    }

    public static class FilterBean {
    }
}
