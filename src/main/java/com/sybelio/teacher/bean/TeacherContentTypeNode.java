/*
 * A content type tree node with the same id, name and kp_type fields as its children, plus the
 * list of those children.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherContentTypeNode {
    @SerializedName("nid")
    public String id = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("kp_type")
    public int kpType;

    @SerializedName("children")
    public List<TeacherContentTypeChildNode> childNodes = new ArrayList<TeacherContentTypeChildNode>();

}
