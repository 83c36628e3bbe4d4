/*
 * Contract for the screen that assigns vacation homework. It takes the class list and start and
 * end times as display strings. It also takes success dialog hint text, loading dialog control and
 * toast messages.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.ArrayList;

public interface ITeacherVacationSetHomeworkInfo {

    /*
    *设置班级信息
     */
    public void setClazzInfo(ArrayList<TeacherClassDetail> teacherClassDetailArrayList);

    /*
    *展示开始时间信息
     */
    public void setStartTime(String startTime);

    /*
   *展示结束时间信息
    */
    public void setEndTime(String endTime);

    /*
   *设置发布完成对话框
    */
    public void setHomeworkSuccessDialog(String hintInfo);

    public void showLoading();
    public void cancelLoading();

    /**
     * 显示吐司
     */
    public void showToast(String msg);

}
