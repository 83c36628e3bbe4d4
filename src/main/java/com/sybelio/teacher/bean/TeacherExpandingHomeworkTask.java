package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A task of expanding homework: its name and how many of it there are.
 */
public class TeacherExpandingHomeworkTask implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public int number;
}
