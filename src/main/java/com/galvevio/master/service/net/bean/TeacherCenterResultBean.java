/*
 * Gson-mapped response holding the teacher center configuration as nested lists of entries, each
 * with an icon, name, key, link and description.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherCenterResultBean  extends ResultBean {

    /**
     * Boxed, so a missing key leaves null instead of false.
     */
    @SerializedName("success")
    public Boolean success;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("result")
    public String result;

    public static class DataBean {
        @SerializedName("center_config")
        public List<List<CenterConfigBean>> center_config;

        public static class CenterConfigBean {
            @SerializedName("icon")
            public String icon;
            @SerializedName("name")
            public String name;
            @SerializedName("key")
            public String key;
            @SerializedName("link")
            public String link;
            @SerializedName("desc")
            public String desc;
        }
    }
}
