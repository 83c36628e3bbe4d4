/*
 * One knowledge-point group: key, name, a display sub_name, and kp_list of
 * TeacherKnowledgePointDetailItem entries. With no initializers, absent keys leave null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherKnowkedgePointItem implements Serializable {

    @SerializedName("key")
    public String key;
    @SerializedName("name")
    public String name;
    @SerializedName("sub_name")
    public String sub_name;   //展示名称
    @SerializedName("kp_list")
    public ArrayList<TeacherKnowledgePointDetailItem> kp_list;

}
