/*
 * One goal summary slice: a display name, an integer value, a key string and a color to draw it
 * with.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherGoalValueItem implements Serializable {

    /**
     * Strings the key field can be compared against; nothing in this class checks that the key
     * holds one of them.
     */
    public static final String KEY_NONE = "none";
    public static final String KEY_LOW = "low";
    public static final String KEY_PASS = "pass";
    public static final String KEY_GREAT = "great";

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public int value;

    /**
     * 对应的颜色
     */
    public int paintColor;
    @SerializedName("key")
    public String key;
}
