/*
 * Callback through which a day-plan view receives its title text.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationDayPlanTitleInfo {

    public void  setTitleInfo(String titleInfo );
}
