/*
 * Maps a JSON reply with result, message and a center_config array onto fields through Gson
 * @SerializedName, and it implements Serializable. getData and setData read and write the
 * centerConfig list, so the accessor names differ from both the field name and the JSON key.
 */
package com.sybelio.teacher.main.o2o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherO2OHistoryTaskEntity implements Serializable {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("center_config")
    private List<O2OConfigEntity> centerConfig;

    public List<O2OConfigEntity> getData() {
        return centerConfig;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<O2OConfigEntity> centerConfig) {
        this.centerConfig = centerConfig;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Each config item carries an image URL, a link URL, an integer order, a title and a label,
     * and its JSON keys match the field names.
     */
    public class O2OConfigEntity {
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("linkUrl")
        public String linkUrl;
        @SerializedName("order")
        public int order;
        @SerializedName("title")
        public String title;
        @SerializedName("label")
        public String label;
    }
}
