/*
 * Gson model of one cart item: a string id, an int type, a count, a duration and a selected flag,
 * each read from the JSON key of the same name.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

public class LWCartItemBean {

    @SerializedName("count")
    public int count;
    @SerializedName("duration")
    public int duration;
    @SerializedName("id")
    public String id;
    @SerializedName("is_selected")
    public boolean is_selected;
    @SerializedName("type")
    public int type;
}
