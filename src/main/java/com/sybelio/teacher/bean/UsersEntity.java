/*
 * Gson target for one user entry: id, real name, avatar address, readiness status and a score kept
 * as a string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class UsersEntity {
    @SerializedName("user_id")
    public long user_id;// 用户id

    @SerializedName("real_name")
    public String real_name;// 真实姓名

    @SerializedName("avatar_url")
    public String avatar_url;// 用户头像地址

    @SerializedName("status")
    public int status;// -1 未就绪 1 已就绪

    @SerializedName("score")
    public String score;//分数的
}
