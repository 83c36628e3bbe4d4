/*
 * Callback through which a view receives its title as styled SpannableString text.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.text.SpannableString;

public interface ITeacherVacationTitleInfo {

    public void setTitleInfo(SpannableString titleInfo);
}
