package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A piece of expanding homework set to a class: when it was set and expires, its status, how many
 * students finished it and how many were checked, and its tasks.
 */
public class TeacherExpandingHomeworkItem implements Serializable {

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("expire_time")
    public String expireTime;

    @SerializedName("has_expired")
    public boolean hasExpired;

    @SerializedName("status")
    public String status;

    @SerializedName("finished_num")
    public int finishedNum;

    @SerializedName("checked_num")
    public int checkedNum;

    @SerializedName("task")
    public List<TeacherExpandingHomeworkTask> task;
}
