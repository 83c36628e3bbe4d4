/*
 * Gson model for a result string and a list of class-group entries, each with ids, a level and
 * names, plus a selection flag.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OtherClazzResult implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("group_list")
    public ArrayList<GroupListBean> group_list;

    public static class GroupListBean implements Serializable {

        @SerializedName("clazz_id")
        public int clazz_id;
        @SerializedName("clazz_name")
        public String clazz_name;
        @SerializedName("clazz_level")
        public int clazz_level;
        @SerializedName("clazz_level_name")
        public String clazz_level_name;
        @SerializedName("group_id")
        public int group_id;
        /**
         * Selection state read from the isSelect key, and a missing key leaves it false.
         */
        @SerializedName("isSelect")
        public boolean isSelect;
    }
}
