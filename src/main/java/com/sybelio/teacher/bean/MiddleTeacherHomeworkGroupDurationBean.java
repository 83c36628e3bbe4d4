/*
 * Maps one class's homework group entry read by Gson, with the class id, name and level, a
 * duration, a group id and an is_assign flag. Both name strings default to empty.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class MiddleTeacherHomeworkGroupDurationBean {
    @SerializedName("clazz_id") public int clazz_id;
    @SerializedName("clazz_name") public String clazz_name = "";
    @SerializedName("clazz_level") public int clazz_level;
    @SerializedName("clazz_level_name") public String clazz_level_name = "";
    @SerializedName("duration") public int duration;
    @SerializedName("group_id") public int group_id;
    @SerializedName("is_assign") public boolean is_assign;
}
