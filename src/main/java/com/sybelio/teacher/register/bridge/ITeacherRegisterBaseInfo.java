/*
 * Display hooks a registration screen implements: a loading dialog and a countdown timer.
 */
package com.sybelio.teacher.register.bridge;

public interface ITeacherRegisterBaseInfo {
    /**
     * 显示loading dialog
     */
    void showLoadingDialog();

    /**
     * 显示倒计时
     */
    void timeTask(int time);
}
