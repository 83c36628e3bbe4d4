/*
 * One homework list block from JSON: result, floor id, column title and subtitle, a link to the
 * full list, the count of homework that can be urged, and the homework entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherHomeworkResult {
    @SerializedName("result")
    public String result;
    @SerializedName("floor_id")
    public String floor_id;
    @SerializedName("column_title")
    public String column_title;
    @SerializedName("column_subtitle")
    public String column_subtitle;
    @SerializedName("all_link")
    public String all_link;
    @SerializedName("can_urge_num")
    public int can_urge_num;//可催作业数量

    /**
     * Filled from the JSON key "hw_list", even though the field is named results.
     */
    @SerializedName("hw_list")
    public List<TeacherJuniorHomeworkInfo> results;
}
