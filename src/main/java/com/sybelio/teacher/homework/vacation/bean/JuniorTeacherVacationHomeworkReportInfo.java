/*
 * A teacher's report on one vacation homework. It holds the began, finished and total student
 * counts, plus one result row per student.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师查看特定寒暑假作业报告
 */

public class JuniorTeacherVacationHomeworkReportInfo implements Serializable {

    @SerializedName("began_count")
    public int began_count;

    @SerializedName("finished_count")
    public int finished_count;

    @SerializedName("student_count")
    public int student_count;

    /**
     * Each row pairs a student with that student's days and finished homework count.
     */
    @SerializedName("student_vacation_results")
    public ArrayList<JuniorStudentVacationHomeworkResultItem> student_vacation_results;
}
