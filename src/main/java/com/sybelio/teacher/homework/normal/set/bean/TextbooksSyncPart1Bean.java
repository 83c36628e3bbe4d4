/*
 * Gson model of a page made of sections. Each DataBean has a templateType, a title, a subtitle, an
 * optional tag image, a button action for the section and a list of items. Each item carries its
 * own display text, colour, labels, action and package details.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TextbooksSyncPart1Bean {

    @SerializedName("data")
    public List<DataBean> data;

    /**
     * One section. In the sample, templateType is revision_strategy with title and subTitle filled
     * and no action or list, which leaves those two fields null.
     */
    public static class DataBean {
        /**
         * templateType : revision_strategy
         * title : 复习策略
         * subTitle : 复习有策略，培养好习惯
         */

        @SerializedName("templateType")
        public String templateType;
        @SerializedName("tagUrl")
        public String tagUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("action")
        public QuestionBankBaseBean action;
        @SerializedName("list")
        public List<ListBean> list;

        /**
         * One item. Most fields are Strings that may be empty: in the sample, subTitle,
         * background_color, packageId and type are all "", while is_show_new false and star 0
         * match the Java defaults.
         */
        public static class ListBean {
            /**
             * name : 书包序号
             * desc : 16套
             * subTitle :
             * background_color :
             * packageId :
             * is_show_new : false
             * star : 0
             * type :
             */

            @SerializedName("name")
            public String name;
            @SerializedName("desc")
            public String desc;
            @SerializedName("icon")
            public String icon;
            @SerializedName("subTitle")
            public String subTitle;
            @SerializedName("background_color")
            public String background_color;
            @SerializedName("label_url")
            public String label_url;
            @SerializedName("action")
            public QuestionBankBaseBean action;
            @SerializedName("packageId")
            public String packageId;
            @SerializedName("is_show_new")
            public boolean is_show_new;
            @SerializedName("star")
            public int star;
            @SerializedName("type")
            public String type;
        }
    }
}
