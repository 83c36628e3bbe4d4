/*
 * Result of saving homework: the homework id, its name and class name, and an optional tips block.
 * TipsInfo holds two title and subtitle pairs, a banner and a bedge string, and a Coping entry
 * with icon, corner and integral strings.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeSaveBean implements Serializable {
    @SerializedName("addon_tips")
    public TipsInfo addonTips;

    @SerializedName("homework_id")
    public String homeworkId;

    @SerializedName("name")
    public String name;

    @SerializedName("clazz_name")
    public String clazzName;

    /**
     * Both nested types are static, so Gson can create them without an outer instance, and
     * Serializable, so the whole bean can be serialized.
     */
    public static class TipsInfo implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("subtitle")
        public String subtitle;

        @SerializedName("coping")
        public Coping coping;

        @SerializedName("banner")
        public String banner;

        @SerializedName("bedge")
        public String bedge;

        @SerializedName("title2")
        public String title2;

        @SerializedName("subtitle2")
        public String subtitle2;

    }

    public static class Coping implements Serializable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("corner")
        public String corner;
        @SerializedName("integral")
        public String integral;
    }

}
