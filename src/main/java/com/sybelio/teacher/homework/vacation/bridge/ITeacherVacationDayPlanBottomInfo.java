/*
 * Callback a day-plan view implements to set its bottom control visibility.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationDayPlanBottomInfo {

    public void setBottomControlVisible(int visible);
}
