/*
 * Gson-bound report body holding per-question statistics and students grouped by class.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportData {
    @SerializedName("questions")
    private List<QuestionStat> questions;
    @SerializedName("students")
    private List<ClassGroup> students;

    public List<QuestionStat> getQuestions() {
        return questions;
    }

    public List<ClassGroup> getStudents() {
        return students;
    }

    /**
     * Sums the student counts of all groups; a null group list gives 0 and a group with a null
     * list adds 0, so groups of 3 and 5 students give 8.
     */
    public int getTotalStudentCount() {
        int ret = 0;
        if (students != null) {
            for (ClassGroup group : students) {
                ret += group.getStudentCount();
            }
        }
        return ret;
    }
}
