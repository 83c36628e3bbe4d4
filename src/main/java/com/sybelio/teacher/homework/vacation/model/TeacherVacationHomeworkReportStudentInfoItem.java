/*
 * Turns per-student vacation homework results into report rows. Each row holds the student's name
 * and id, whether the student has started, and a finished-over-total progress string. A shared
 * instance serves only as the receiver for getItems.
 */
package com.sybelio.teacher.homework.vacation.model;

import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.homework.vacation.bean.JuniorStudentVacationHomeworkResultItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherVacationHomeworkReportStudentInfoItem<T> implements Serializable {

    public String mTitleInfo;
    public long mStudentId;
    public boolean mBeginPackage;
    public String mProgressInfo;

    private static TeacherVacationHomeworkReportStudentInfoItem instance = new TeacherVacationHomeworkReportStudentInfoItem();

    public static TeacherVacationHomeworkReportStudentInfoItem getInstance() {
        return instance;
    }

    /**
     * Returns an empty list for null, empty or non-result input. Each element must be a
     * JuniorStudentVacationHomeworkResultItem with a non-null student, or the cast or the field
     * reads throw.
     */
    public ArrayList<TeacherVacationHomeworkReportStudentInfoItem> getItems(ArrayList<T> list) {
        ArrayList<TeacherVacationHomeworkReportStudentInfoItem> tarList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return tarList;
        }

        if (list.get(0) instanceof JuniorStudentVacationHomeworkResultItem) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                JuniorStudentVacationHomeworkResultItem item = (JuniorStudentVacationHomeworkResultItem) list.get(i);
                TeacherVacationHomeworkReportStudentInfoItem tmpItem = new TeacherVacationHomeworkReportStudentInfoItem();
                StudentInfoItemSimple student = item.student;
                tmpItem.mTitleInfo = student.real_name;
                tmpItem.mStudentId = student.user_id;
                // Any finished homework counts as having begun, so only a count of zero or less
                // gives false.
                if (item.finished_homework_count > 0) {
                    tmpItem.mBeginPackage = true;
                } else {
                    tmpItem.mBeginPackage = false;
                }
                // For example, 3 finished out of 20 days gives "3/20".
                tmpItem.mProgressInfo = String.valueOf(item.finished_homework_count) + "/" + String.valueOf(item.days);
                tarList.add(tmpItem);
            }
        }
        return tarList;
    }

}
