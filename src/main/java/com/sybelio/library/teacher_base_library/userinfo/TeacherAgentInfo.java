package com.sybelio.library.teacher_base_library.userinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model of a teacher's agent: user id, name, mobile number and avatar.
 */
public class TeacherAgentInfo implements Serializable{
    @SerializedName("userId")
    public long userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("avatar")
    public String avatar;
}
