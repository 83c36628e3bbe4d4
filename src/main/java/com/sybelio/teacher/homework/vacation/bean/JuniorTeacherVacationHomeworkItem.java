/*
 * One assignable vacation homework entry for a class, as listed to the teacher. It gives its
 * status, counts of students who began and finished out of student_count, book and collection ids,
 * a few student names, and start and close times.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.bean.JuniorTeacherClassInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师查看寒暑假作业列表
 */

public class JuniorTeacherVacationHomeworkItem implements Serializable {

    /**
     * Known status values. Strings parsed from JSON are distinct objects, so compare them to
     * status with equals, not ==.
     */
    public static String NOT_ASSIGN = "NOT_ASSIGN";

    public static String ASSIGNED = "ASSIGNED";

    public static String EXPIRED = "EXPIRED";

    /**
     * Gson copies whatever the server sends, so values other than the three constants, or null,
     * can appear here.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("began_count")
    public int began_count;

    @SerializedName("book_id")
    public String book_id;

    @SerializedName("collection_id")
    public String collection_id;

    @SerializedName("finished_count")
    public int finished_count;

    @SerializedName("start_time")
    public long start_time;

    @SerializedName("few_student_names")
    public ArrayList<String> few_student_names;

    @SerializedName("student_count")
    public int student_count;

    @SerializedName("clazz")
    public JuniorTeacherClassInfo clazz;

    @SerializedName("close_time")
    public long close_time;
}
