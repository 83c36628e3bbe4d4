/*
 * Gson-mapped response listing banner ads, each with an image, title, link, ad kind, numeric type
 * and content, next to success and result fields; all fields are public and read directly.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAdsResultBean extends ResultBean {

    /**
     * Boxed, so it stays null when the JSON has no success key instead of defaulting to false.
     */
    @SerializedName("success")
    public Boolean success;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("result")
    public String result;

    public static class DataBean {
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("banners")
        public List<Banner> banners;

        public static class Banner {
            @SerializedName("img_url")
            public String img_url;
            @SerializedName("title")
            public String title;
            @SerializedName("ad_url")
            public String ad_url;
            @SerializedName("ad_type")
            public String ad_type;
            @SerializedName("type")
            public int type;
            @SerializedName("content")
            public String content;
        }
    }
}
