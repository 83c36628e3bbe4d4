package com.sybelio.teacher.homework.bridge;

import android.view.View;

/**
 * View contract for one cart row: label and content text, plus separately toggled line and root
 * views.
 */
public interface ITeacherCart {

    /**
     * 设置标题,内容
     * @param viewLabel  标题
     * @param viewContent 内容
     */
    void setViewData(String viewLabel, String viewContent);

    /**
     * 获取line view,控制显隐藏
     * @return line view
     */
    View getLineView();

    /**
     * 获取本身view,控制显隐藏
     * @return self view
     */
    View getSelfView();
}
