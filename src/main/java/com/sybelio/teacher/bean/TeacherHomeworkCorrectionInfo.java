/*
 * Correction data for a homework: a result string, the per-student question data lists, a homework
 * object holding its delay time, and an H5 URL.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherHomeworkCorrectionInfo implements Serializable {
    @SerializedName("result")
    public String result;

    @SerializedName("student_question_data_lists")
    public ArrayList<StudentQuestionDataInfo> student_question_data_lists;

    @SerializedName("homework")
    public TeacherHomeworkInfo homework;

    @SerializedName("html5_url")
    public String html5_url;

}
