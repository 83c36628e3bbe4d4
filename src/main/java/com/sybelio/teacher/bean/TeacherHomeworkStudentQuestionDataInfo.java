/*
 * One question of a student's answers as Gson reads it: the flags and seq describe the question,
 * and sub_content_datas lists the per-item results as TeacherHomeworkStudentSubContentInfo
 * entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkStudentQuestionDataInfo implements Serializable {
    @SerializedName("is_group")
    public int is_group;
    @SerializedName("group_next")
    public int group_next;
    @SerializedName("is_right")
    public int is_right;
    @SerializedName("seq")
    public String seq;
    @SerializedName("question_id")
    public String question_id;//题目id
    @SerializedName("sub_content_datas")
    public List<TeacherHomeworkStudentSubContentInfo> sub_content_datas;

}
