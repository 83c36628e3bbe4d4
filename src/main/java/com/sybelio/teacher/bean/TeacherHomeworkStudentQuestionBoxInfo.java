/*
 * One titled box of questions in a student's report, holding its
 * TeacherHomeworkStudentQuestionDataInfo entries in question_datas.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkStudentQuestionBoxInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("question_datas")
    public List<TeacherHomeworkStudentQuestionDataInfo> question_datas;
}
