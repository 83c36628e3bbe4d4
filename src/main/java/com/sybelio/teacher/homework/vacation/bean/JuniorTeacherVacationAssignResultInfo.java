/*
 * Reply to a vacation award request: a result string and an integral amount; missing keys leave
 * null and 0.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师沟通寒暑假学生做题奖励
 */

public class JuniorTeacherVacationAssignResultInfo implements Serializable {

    @SerializedName("result")
    public String result;

    @SerializedName("integral")
    public int integral;
}
