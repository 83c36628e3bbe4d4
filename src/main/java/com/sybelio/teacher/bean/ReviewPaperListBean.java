/*
 * One page of review papers mapped from JSON. It holds a total count, page info with its own
 * total_number, a sameRegion flag and the paper entries, where each entry has a name,
 * descriptions, an action and a usage count.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReviewPaperListBean {

    @SerializedName("total_number")
    public int totalNumber;

    @SerializedName("page_info")
    public PageInfoBean page_info;

    /**
     * The list starts empty when the object is built with new, so adding entries needs no null
     * check.
     */
    @SerializedName("paperIds")
    public List<PaperIdsBean> paperIds = new ArrayList<>();

    @SerializedName("sameRegion")
    public boolean sameRegion;

    public static class PageInfoBean {
        @SerializedName("total_number")
        public int total_number;

        @SerializedName("now_page")
        public int now_page;

        @SerializedName("page_size")
        public int page_size;

        @SerializedName("total_page")
        public int total_page;
    }

    public static class PaperIdsBean {
        /**
         * This constructor sets only id and name. desc starts as an empty list, actions stays null
         * and used_num is 0.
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
        public List<String> desc = new ArrayList<>();

        @SerializedName("action")
        public QuestionBankBaseBean actions;

        @SerializedName("used_num")
        public int used_num=0;


    }
}
