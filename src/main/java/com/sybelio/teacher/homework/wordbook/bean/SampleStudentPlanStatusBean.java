/*
 * Maps the sampled students' plan status response: a result string plus tabbed student groups,
 * each one a HwPlanResultEntity. The list starts empty, so it is non-null when the key is absent.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SampleStudentPlanStatusBean {
    @SerializedName("plan_result_users")
    public List<HwPlanResultEntity> planResultUsers = new ArrayList<>();

    @SerializedName("result")
    public String result;
}
