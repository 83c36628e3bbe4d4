/*
 * Contract for the preview list: it receives the week plans adapter and an int visibility for the
 * empty view.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.widget.BaseAdapter;

public interface ITeacherVacationPreviewHomeworkInfo {

    /*
    *设置预览列表数据
     */
    public void setWeekPlansInfo(BaseAdapter baseAdapter);

    /*
     *设置列表数据为空
     */
    public void setNullInfoVisible(int visible);
}
