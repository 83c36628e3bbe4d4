/*
 * Models a nearby-schools reply as a list of school entries taken from "data". Each entry holds
 * strings for name, location, pinyin, id and region, plus a list of search keywords. The classes
 * only hold values through getters and setters and do no checks or conversion.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNearbySchoolsResultBean extends ResultBean {
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes made through it show in this bean. It is null if
     * "data" was absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("name")
        private String name;
        @SerializedName("location")
        private String location;
        @SerializedName("pinyin")
        private String pinyin;
        /**
         * The id here is a String, so it must not be compared with the int ids used in other
         * beans.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("region")
        private String region;
        /**
         * The field keeps the JSON key's underscore name, and its getter and setter are named the
         * same way.
         */
        @SerializedName("search_keyword")
        private List<String> search_keyword;

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getRegion() {
            return region;
        }

        public List<String> getSearch_keyword() {
            return search_keyword;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSearch_keyword(List<String> search_keyword) {
            this.search_keyword = search_keyword;
        }
    }
}
