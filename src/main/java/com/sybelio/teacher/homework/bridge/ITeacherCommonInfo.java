/*
 * Callbacks a screen exposes so shared logic can show or dismiss a loading indicator and show
 * short messages.
 */
package com.sybelio.teacher.homework.bridge;

public interface ITeacherCommonInfo {
    /**
     * 显示加载进度条
     */
    void showLoading();

    /**
     * 关闭进度条
     */
    void cancelLoading();

    /**
     * 提示信息
     *
     * @param info
     */
    void setToastInfo(String info);
}
