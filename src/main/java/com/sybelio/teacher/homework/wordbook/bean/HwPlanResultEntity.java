/*
 * Groups the students under one tab name in the sample plan status response. The users list starts
 * empty rather than null.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HwPlanResultEntity {
    @SerializedName("tab_name")
    public String tabName;
    @SerializedName("users")
    public List<PlanUsersEntity> users = new ArrayList<>();
}
