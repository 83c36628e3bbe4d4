/*
 * Serializable Gson model of a class: string id, integer grade id and full class name.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JuniorTeacherClassInfo implements Serializable {
    @SerializedName("clazz_id")
    public String clazz_id;
    @SerializedName("grade_id")
    public int grade_id;
    @SerializedName("full_clazz_name")
    public String full_clazz_name;
}
