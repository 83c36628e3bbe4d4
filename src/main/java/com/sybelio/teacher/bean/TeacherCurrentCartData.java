/*
 * Cart contents parsed by Gson: integer duration, rule_time and question count, the list of cart
 * blocks, and a module bean read from "module".
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherCurrentCartData implements Serializable {
    @SerializedName("duration")
    public int duration;

    @SerializedName("rule_time")
    public int rule_time;

    @SerializedName("question_count")
    public int question_count;

    @SerializedName("blocks")
    public ArrayList<TeacherCartBlock> blocks = new ArrayList<TeacherCartBlock>();

    @SerializedName("module")
    public ModulBean h5ModulBean;

}
