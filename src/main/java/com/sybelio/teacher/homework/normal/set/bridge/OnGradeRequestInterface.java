package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.GradeInfo;

/**
 * Both callback arguments are GradeInfo objects, not raw ids, despite their names.
 */
public interface OnGradeRequestInterface {

    /**
     * 开通了多年级才会有
     */
    public void removeGradeSetting();

    /**
     * 开通了多年级以后 会有 , 通过回调通知
     *
     * @param gradeId
     * @param shortId
     */
    public void onGradeParams(GradeInfo gradeId, GradeInfo shortId);
}
