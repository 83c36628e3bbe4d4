/*
 * Holds one subject's score summary: its name, points count, red-flower count and flower exchange
 * address. Gson reads these from snake_case keys into camelCase private fields, and the accessors
 * keep the snake_case names, as StudentInfo does.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubjectInfo implements Serializable {

    @SerializedName("subject_name")
    private String subjectName;              // 科目名称
    /**
     * Both counts are int, so a missing key leaves 0 rather than null, and callers cannot tell an
     * absent count from a real zero.
     */
    @SerializedName("integral_count")
    private int integralCount;               // 积分
    @SerializedName("flower_count")
    private int flowerCount;                 // 小红花
    @SerializedName("flower_exchange_url")
    private String flowerExchangeUrl;        // 小红花兑换地址

    public int getFlower_count() {
        return flowerCount;
    }

    public String getFlower_exchange_url() {
        return flowerExchangeUrl;
    }

    public int getIntegral_count() {
        return integralCount;
    }

    public String getSubject_name() {
        return subjectName;
    }

    public void setFlower_count(int flower_count) {
        this.flowerCount = flower_count;
    }

    public void setFlower_exchange_url(String flower_exchange_url) {
        this.flowerExchangeUrl = flower_exchange_url;
    }

    public void setIntegral_count(int integral_count) {
        this.integralCount = integral_count;
    }

    public void setSubject_name(String subject_name) {
        this.subjectName = subject_name;
    }

}
