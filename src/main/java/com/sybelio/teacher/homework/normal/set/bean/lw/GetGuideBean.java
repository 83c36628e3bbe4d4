package com.sybelio.teacher.homework.normal.set.bean.lw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The listen-and-write guide: its pages, each with a title, a description and a picture.
 */
public class GetGuideBean {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("pic_url")
        private String pic_url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
