/*
 * A key, category and value, each a string read from JSON.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherH5Data {

    @SerializedName("key")
    public String key;

    @SerializedName("category")
    public String category;

    @SerializedName("value")
    public String value;
}
