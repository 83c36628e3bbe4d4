package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;

/**
 * A question put into the cart: its id, its content type and how many seconds it takes.
 */
public class AddCartFItemsBean {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("duration")
    private int duration;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
