/*
 * Holds a popup response as Gson fills it: the top-level "data" object becomes a DataBean whose
 * fields are bound by their SerializedName keys, and its nested "route" object is parsed into a
 * RouteJsonBean. Other response fields come from ResultBean. Gson writes the fields by reflection,
 * so the setters matter only to code that builds or edits a bean by hand.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class OnlinePopupBean extends ResultBean {

    /**
     * Null when the JSON has no "data" key, so callers must check it before reading any popup
     * field.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field keeps Java's default, null or 0, when its key is missing from the popup object.
     */
    public static class DataBean {
        @SerializedName("route")
        private RouteJsonBean route;

        @SerializedName("title")
        private String title;

        @SerializedName("id")
        private int id;

        /**
         * app and platform are kept as plain ints, with no constants here to name their values.
         */
        @SerializedName("app")
        private int app;

        @SerializedName("platform")
        private int platform;

        @SerializedName("pic_url")
        private String picUrl;

        @SerializedName("filter")
        private String filter;

        /**
         * Both times stay as the raw JSON strings; nothing here parses or compares them.
         */
        @SerializedName("begin_time")
        private String beginTime;

        @SerializedName("end_time")
        private String endTime;

        public int getApp() {
            return app;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFilter() {
            return filter;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPlatform() {
            return platform;
        }

        public RouteJsonBean getRoute() {
            return route;
        }

        public String getTitle() {
            return title;
        }

        public void setApp(int app) {
            this.app = app;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRoute(RouteJsonBean route) {
            this.route = route;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
