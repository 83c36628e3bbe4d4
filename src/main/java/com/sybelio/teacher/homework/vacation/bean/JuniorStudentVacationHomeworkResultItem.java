/*
 * One student's row in a teacher's vacation homework report. It holds the student plus two
 * counters, days and finished_homework_count, each read by Gson from the same-named JSON key.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.bean.StudentInfoItemSimple;

import java.io.Serializable;

/**
 *  老师查看特定寒暑假作业报告(学生报告)
 */

public class JuniorStudentVacationHomeworkResultItem implements Serializable {

    @SerializedName("student")
    public StudentInfoItemSimple student;

    @SerializedName("days")
    public int days;

    @SerializedName("finished_homework_count")
    public int finished_homework_count;
}
