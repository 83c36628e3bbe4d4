/*
 * Filter conditions for a homework list: the classes from "clazz_list" and the filter options,
 * each a name and a key.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkConditionInfo implements Serializable {

    @SerializedName("clazz_list")
    public List<TeacherClassInfo> clazz_list;

    @SerializedName("filters")
    public List<TeacherFilterInfo> filters;

}
