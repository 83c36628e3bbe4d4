/*
 * Callback a view implements to receive styled bottom text and an int visibility.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.text.SpannableString;

public interface ITeacherVacationBottomInfo {

    public void setBottomInfo(SpannableString spannableString);

    public void setBottomControlVisible(int visible);
}
