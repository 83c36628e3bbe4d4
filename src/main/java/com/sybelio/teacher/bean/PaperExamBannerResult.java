/*
 * Maps a response made of a result string and a list of banners, each with a description, image,
 * name, key and link. Both levels are Serializable, so the whole result can be serialized
 * together.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaperExamBannerResult implements Serializable {
    @SerializedName("result")
    public String result;

    @SerializedName("list")
    public List<BannerBean> list;

    public static class BannerBean implements Serializable {
        @SerializedName("desc")
        public String desc;

        @SerializedName("img")
        public String img;

        @SerializedName("name")
        public String name;

        @SerializedName("key")
        public String key;

        @SerializedName("link")
        public String link;
    }
}
