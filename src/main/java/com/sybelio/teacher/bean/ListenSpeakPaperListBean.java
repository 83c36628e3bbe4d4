/*
 * One page of listening and speaking paper entries mapped from JSON by Gson. It holds a total
 * count, page numbers, a sameRegion flag and the paper list, where each paper has a name,
 * descriptions, an action, a usage count and a content source title.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;

import java.util.List;

public class ListenSpeakPaperListBean {

    @SerializedName("total_number")
    public int totalNumber;

    @SerializedName("page_info")
    public PageInfoBean page_info;

    @SerializedName("paperIds")
    public List<PaperIdsBean> paperIds;

    @SerializedName("sameRegion")
    public boolean sameRegion;

    public static class PageInfoBean {
        @SerializedName("now_page")
        public int now_page;

        @SerializedName("page_size")
        public int page_size;

        @SerializedName("total_page")
        public int total_page;
    }

    public static class PaperIdsBean {
        /**
         * This constructor sets only id and name. desc, actions and content_from_title stay null,
         * and used_num stays 0.
         */
        public PaperIdsBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("desc")
        public List<String> desc;

        @SerializedName("action")
        public QuestionBankBaseBean actions;

        @SerializedName("used_num")
        public int used_num = 0;

        @SerializedName("content_from_title")
        public String content_from_title;

    }
}
