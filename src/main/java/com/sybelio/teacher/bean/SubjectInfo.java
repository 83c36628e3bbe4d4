/*
 * Per-subject flower and integral counts together with an exchange URL. Gson maps them into
 * private fields, which are exposed through getters and setters that each read or write a single
 * field.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubjectInfo implements Serializable {

    /**
     * Primitive counts are 0 when their keys are missing.
     */
    @SerializedName("flower_count")
    private int flower_count;
    @SerializedName("flower_exchange_url")
    private String flower_exchange_url;
    @SerializedName("integral_count")
    private int integral_count;
    @SerializedName("subject_name")
    private String subject_name;

    public int getFlower_count() {
        return flower_count;
    }

    public String getFlower_exchange_url() {
        return flower_exchange_url;
    }

    public int getIntegral_count() {
        return integral_count;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setFlower_count(int flower_count) {
        this.flower_count = flower_count;
    }

    public void setFlower_exchange_url(String flower_exchange_url) {
        this.flower_exchange_url = flower_exchange_url;
    }

    public void setIntegral_count(int integral_count) {
        this.integral_count = integral_count;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
