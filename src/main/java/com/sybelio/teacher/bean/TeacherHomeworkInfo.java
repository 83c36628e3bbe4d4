/*
 * Homework details with a single field, the delay time read from "delay_time" as a long.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkInfo implements Serializable {

    @SerializedName("delay_time")
    public long delay_time;

}
