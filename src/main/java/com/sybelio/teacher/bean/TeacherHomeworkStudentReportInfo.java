/*
 * Top of a student's homework report as read by Gson; its practices list leads down to boxes,
 * questions and items.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherHomeworkStudentReportInfo {
    @SerializedName("status")
    public int status;
    @SerializedName("redo_time")
    public int redo_time;
    @SerializedName("result")
    public String result;
    @SerializedName("score")
    public String score;
    @SerializedName("html5_url")
    public String html5_url;
    @SerializedName("practices")
    public List<TeacherHomeworkStudentPracticeInfo> practices;
    @SerializedName("is_redo")
    public int is_redo;//标识是否允许重做
    /**
     * Boxed Boolean, so an absent key leaves null rather than false, and unboxing it unchecked
     * throws NullPointerException.
     */
    @SerializedName("is_exam_homework")
    public Boolean is_exam_homework;
}
