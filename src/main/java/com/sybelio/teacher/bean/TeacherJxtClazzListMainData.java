/*
 * Class-list data as Gson reads it: a top notice, flower and integral URLs, a total integral, a
 * default flag, and clazz_list of classes, each with its function list and subject names.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherJxtClazzListMainData implements Serializable {

    @SerializedName("top_notice_content")
    public String top_notice_content;

    public static class TeacherJxtClassInfo implements Serializable {
        @SerializedName("clazz_id")
        public long clazzId;
        @SerializedName("clazz_name")
        public String clazzName;
        @SerializedName("clazz_ext_info")
        public String clazzExtInfo;
        @SerializedName("clazz_function_list")
        public List<ClazzFunctionList> clazzFunctionList;
        @SerializedName("clazz_subject_list")
        public List<String> clazzSubjectList;
        @SerializedName("group_id")
        public long groupId;
        /**
         * No annotation, so Gson uses the key is_add_temp_group, and the field is false when that
         * key is absent.
         */
        public boolean is_add_temp_group;
    }

    public static class ClazzFunctionList implements Serializable {
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("index")
        public Integer index;
        @Expose
        @SerializedName("function_key")
        public String functionKey;
        @Expose
        @SerializedName("function_type")
        public String functionType;
    }

    @Expose
    @SerializedName("flower_url")
    public String flowerUrl;

    @Expose
    @SerializedName("integral_url")
    public String integralUrl;

    @SerializedName("is_default")
    public boolean is_default;

    @Expose
    @SerializedName("total_integral")
    public int totalIntegral;

    @SerializedName("clazz_list")
    public List<TeacherJxtClassInfo> clazz_list;
}
