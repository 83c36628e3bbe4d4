/*
 * Gson model of one subject. It holds an id, grade, name and full name, student and paper counts,
 * a code from "shensuan_code", and a list of mastery entries.
 */
package com.galvevio.master.service.net.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subject info
 */
public class SubjectInfo {

    @SerializedName("id")
    private long id;

    @SerializedName("grade")
    private int grade;

    @SerializedName("name")
    private String name;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("student_count")
    private int studentCount;

    @SerializedName("paper_count")
    private int paperCount;

    @SerializedName("shensuan_code")
    private String shensuanCode;

    @SerializedName("masterys")
    private List<Mastery> masterys;

    public List<Mastery> getMasterys() {
        return masterys;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGrade() {
        return grade;
    }

    public String getFullName() {
        return fullName;
    }

    public int getStudentCount() {
        return studentCount;
    }

    /**
     * studentCount is the only field with a setter, so it can be updated locally after parsing.
     */
    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public String getShensuanCode() {
        return shensuanCode;
    }

    /**
     * Uses fullName and falls back to name when fullName is null or empty. Example: fullName ""
     * and name "Math" give "Math"; if both are empty the result is name, which may be null.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(fullName) ? fullName : name;
    }

    public int getPaperCount() {
        return paperCount;
    }
}
