/*
 * One selectable knowledge point with an id read from _id, a name and an active flag.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherKnowledgePointDetailItem implements Serializable {
    /**
     * Compile-time constants, so any class using them gets the text inlined.
     */
    public static final String KEY_PRIMARY = "primary"; //一级
    public static final String KEY_SECONDARY = "secondary"; //二级
    public static final String KEY_TOPIC = "topic"; //专题

    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("active")
    public boolean active;    //是否选中

}
