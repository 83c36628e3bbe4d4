package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetBindTeachBookResultBean {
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

    public static class DataBean {
        @SerializedName("bind_ok")
        private boolean bindOk;
        @SerializedName("deleting_student")
        private List<Object> deleting_student;

        public boolean isBindOk() {
            return bindOk;
        }

        public List<Object> getDeleting_student() {
            return deleting_student;
        }
    }
}
