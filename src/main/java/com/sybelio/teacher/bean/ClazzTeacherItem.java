/*
 * Gson record for one subject teacher slot in a class: teacher identity and avatar, subject, auth
 * state, and whether a teacher can be added.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClazzTeacherItem implements Serializable{
    @SerializedName("teacher_avatar")
    public String teacher_avatar;
    @SerializedName("record_id")
    public String record_id;
    @SerializedName("subject_name")
    public String subject_name;
    /**
     * could_add and auth_state are primitives, so absent keys read as false, and
     * could_not_add_status reads 0.
     */
    @SerializedName("could_add")
    public boolean could_add;
    @SerializedName("subject_key")
    public int subject_key;
    @SerializedName("could_not_add_status")
    public int could_not_add_status;
    @SerializedName("subject")
    public String subject;
    @SerializedName("auth_state")
    public boolean auth_state;
    @SerializedName("could_not_add_text")
    public String could_not_add_text;
    @SerializedName("teacher_name")
    public String teacher_name;
    @SerializedName("teacher_id")
    public String teacher_id;
}
