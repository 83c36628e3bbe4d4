/*
 * Groups three Gson-mapped parts of one reply: the class-sharing texts, a list of personal-center
 * entries and the subjects for offline homework. The two nested classes are non-static, so
 * creating one with new needs an enclosing ShareInfoItem.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;

import java.util.ArrayList;

public class ShareInfoItem {

    @SerializedName("share_clazz_config")
    public ShareInfo mShareInfo;

    @SerializedName("center_config")
    public ArrayList<PersonCenterConfigInfo> mPersonConfigInfos;

    @SerializedName("offline_homework_subjects")
    public ArrayList<SubjectItem> offline_homework_subjects;

    public class ShareInfo {
        @SerializedName("share_title")
        public String mTitle;

        @SerializedName("share_content")
        public String mContent;

        @SerializedName("share_url")
        public String mUrl;
    }

    public class PersonCenterConfigInfo {
        @SerializedName("title")
        public String title;

        /**
         * The JSON key is spelled lable, and the field name matches that spelling exactly.
         */
        @SerializedName("lable")
        public String lable;

        @SerializedName("order")
        public int order;

        @SerializedName("imgUrl")
        public String imgUrl;

        @SerializedName("linkUrl")
        public String linkUrl;
    }
}
