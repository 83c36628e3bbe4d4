/*
 * Callback through which a view receives a ready adapter for day plans.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.widget.BaseAdapter;

public interface ITeacherVacationDayPlanDetailInfo {

    public void setDayPlansInfo(BaseAdapter baseAdapter);
}
