/*
 * Top-level result read by Gson: a title, minutes, a total count and score, and a list of
 * PartsItem. It implements Serializable so the whole object can go through Java serialization.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    /**
     * Fields are public and have no accessors, so callers read and write them directly.
     */
    @SerializedName("minutes")
    public int minutes;
    @SerializedName("total_num")
    public int totalNum;
    @SerializedName("total_score")
    public int totalScore;
    @SerializedName("title")
    public String title;
    @SerializedName("parts")
    public List<PartsItem> parts;

    @Override
    public String toString() {
        // Unlike the other beans, values are unquoted and printed in the order title, totalNum,
        // parts, totalScore after minutes.
        return "Data{" +
                "minutes=" + minutes +
                ", title='" + title + '\'' +
                ", totalNum=" + totalNum +
                ", parts=" + parts +
                ", totalScore=" + totalScore +
                '}';
    }
}
