/*
 * Gson model for the personal center response: a result string, a message and the center_config
 * list of entries. Each entry holds a label, an image URL, a title, an order number and a link
 * URL, which TeacherO2OPersonalCenterAdapter binds to a row.
 */
package com.sybelio.teacher.main.o2o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherO2OSimplePersonalCenterEntity implements Serializable {

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    @SerializedName("center_config")
    private List<O2OConfigEntity> centerConfig;

    /**
     * Returns the "center_config" list, which stays null if the response has no such key.
     */
    public List<O2OConfigEntity> getData() {
        return centerConfig;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    /**
     * Replaces the whole center_config list by reference.
     */
    public void setData(List<O2OConfigEntity> data) {
        this.centerConfig = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public class O2OConfigEntity{

        @SerializedName("label")
        public
        String label;

        @SerializedName("imgUrl")
        public
        String imgUrl;

        @SerializedName("title")
        public
        String title;

        /**
         * A primitive int, so it is 0 when the key is missing from the JSON.
         */
        @SerializedName("order")
        public
        int order;

        @SerializedName("linkUrl")
        public
        String linkUrl;

    }
}
