/*
 * A teacher's vacation homework listing: four time values held as longs, a subject id and
 * per-class items.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师查看寒暑假作业
 */

public class JuniorTeacherVacationHomeworkInfo implements Serializable {

    @SerializedName("default_start_time")
    public long default_start_time;

    @SerializedName("default_close_time")
    public long default_close_time;

    @SerializedName("earliest_start_time")
    public long earliest_start_time;

    @SerializedName("close_assign_time")
    public long close_assign_time;

    @SerializedName("subject_id")
    public int subject_id;

    /**
     * Each item carries its own status, student counts, start and close times, and class.
     */
    @SerializedName("items")
    public ArrayList<JuniorTeacherVacationHomeworkItem> items;
}
