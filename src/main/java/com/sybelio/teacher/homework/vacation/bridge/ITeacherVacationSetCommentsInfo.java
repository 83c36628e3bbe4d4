/*
 * Contract for the comments screen: student name, toast text, and showing and cancelling a loading
 * dialog.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationSetCommentsInfo {

    /*
    *设置学生姓名
     */
    public void setStudentName(String studentName);

    /*
    *设置吐司提示
     */
    public void setToastInfo(String toast);

    /*
   *展示加载对话框
    */
    public void showLoading();

    /*
   *取消加载对话框
    */
    public void cancelLoading();
}
