package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.GradeInfo;

/**
 * Receives the chosen GradeInfo together with its position in the list.
 */
public interface OnGradeSelectInterface {

    /**
     * 多次作业设置中 选择年级的时候的回调
     *
     * @param gradeInfo
     * @param position
     */
    void onSelect(GradeInfo gradeInfo, int position);
}
