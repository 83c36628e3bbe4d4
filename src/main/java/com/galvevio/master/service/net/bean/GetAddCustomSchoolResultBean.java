package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a response whose "data" object Gson reads into a SchoolsBean; data stays null when that
 * key is missing.
 */
public class GetAddCustomSchoolResultBean extends ResultBean {
    @SerializedName("data")
    private SchoolsBean data;

    public SchoolsBean getData() {
        return data;
    }

    public void setData(SchoolsBean data) {
        this.data = data;
    }

}
