/*
 * One child entry of a content type tree, with its id read from "nid", a name and an integer
 * kp_type; both strings default to empty.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherContentTypeChildNode {
    @SerializedName("nid")
    public String id = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("kp_type")
    public int kpType;
}
