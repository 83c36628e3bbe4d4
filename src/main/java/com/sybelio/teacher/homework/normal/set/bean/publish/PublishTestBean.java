package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the listen-and-speak paper to publish: the paper under data.
 */
public class PublishTestBean implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
