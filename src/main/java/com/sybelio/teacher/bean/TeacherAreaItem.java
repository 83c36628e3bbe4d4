package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A region of the area configuration: a province with its cities in items, or a city.
 */
public class TeacherAreaItem implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("name")
    public String name;

    @SerializedName("items")
    public List<TeacherAreaItem> items;
}
