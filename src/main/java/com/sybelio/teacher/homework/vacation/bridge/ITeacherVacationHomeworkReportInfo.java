/*
 * Contract for the report screen. It takes a title, finished and total counts as strings, a
 * student list adapter, and the outcome of deleting a homework result.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.widget.BaseAdapter;

public interface ITeacherVacationHomeworkReportInfo {

    /*
    *设置标题信息
     */
    public void setTitleInfo(String titleInfo);

    /*
   *设置完成信息
    */
    public void setHomeworkCompletedInfo(String finishCount,String totalCount);

    /*
   *设置学生信息
    */
    public void setStudentInfo(BaseAdapter baseAdapter);

    /**
     * Receives whether the delete succeeded, along with a message to show.
     */
    public void deleteHomeworkResult(boolean deleteResult,String deleteMsg);
}
