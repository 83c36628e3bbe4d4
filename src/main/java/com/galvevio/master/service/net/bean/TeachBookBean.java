package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class TeachBookBean {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
