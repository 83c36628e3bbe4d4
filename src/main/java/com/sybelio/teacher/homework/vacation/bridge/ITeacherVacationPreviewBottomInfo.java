/*
 * Callback through which the preview screen sets its bottom control visibility.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationPreviewBottomInfo {

    /*
    *设置底部是否显示
     */
    public void setBottomControlVisible(int visible);
}
