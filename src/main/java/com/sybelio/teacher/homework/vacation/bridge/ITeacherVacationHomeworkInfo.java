/*
 * Callback through which a view receives the adapter for vacation homework details.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.widget.BaseAdapter;

public interface ITeacherVacationHomeworkInfo {

    /*
    *设置寒暑假作业详情
     */
    public void setVacationInfo(BaseAdapter baseAdapter);
}
