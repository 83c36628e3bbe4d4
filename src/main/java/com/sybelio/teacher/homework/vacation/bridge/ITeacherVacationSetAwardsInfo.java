/*
 * Contract for the award screen. It takes the student name, the integral amount to add, a styled
 * cost line and toast text. It also takes enable flags for the minus, add and confirm buttons, and
 * a loading dialog to show and cancel.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.text.SpannableString;

public interface ITeacherVacationSetAwardsInfo {

    /*
    *设置学生姓名
     */
    public void setStudentName(String studentName);

    /*
    *设置积分信息
     */
    public void setIntergralInfo(int addIntergral);

    /*
   *设置积分消耗
    */
    public void setIntergralCost(SpannableString intergralSp);

    /*
   *设置吐司提示
    */
    public void setToastInfo(String toast);

    /*
   *设置加减法按钮状态
    */
    public void setMinusAddEnable(boolean minusEnable,boolean addEnable);

    /*
   *设置确定按钮状态
    */
    public void setIntergralConfirmEnable(boolean confirmEnable);

    /*
    *展示加载对话框
     */
    public void showLoading();

    /*
    *取消加载对话框
     */
    public void cancelLoading();

}
