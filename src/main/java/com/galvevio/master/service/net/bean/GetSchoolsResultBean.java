package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetSchoolsResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The schools of one city; StorageService caches it as JSON under the city id.
     */
    public static class DataBean {
        @SerializedName("schools")
        private List<SchoolsBean> schools;

        public List<SchoolsBean> getSchools() {
            return schools;
        }

        public void setSchools(List<SchoolsBean> schools) {
            this.schools = schools;
        }
    }
}
