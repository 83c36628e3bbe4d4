/*
 * Callback through which the student report detail view receives a URL string.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationStudentReportDetailInfo {

    public void setUrl(String url);
}
