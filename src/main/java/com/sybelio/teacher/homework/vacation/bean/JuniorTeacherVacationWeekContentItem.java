/*
 * One week-content entry for the teacher view: a name and an icon string.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师查看寒暑假作业
 */

public class JuniorTeacherVacationWeekContentItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;
}
