/*
 * Declares the view and presenter interfaces for reviewing questions. The presenter is set up from
 * an Intent and loads data, and it also exposes the checked homework data and the full student
 * list. The view tracks three positions: a page, a question and a small-unit index.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.TeacherHomeworkCheckedInfo;

import java.util.List;

/**
 * @Description:点评题目契约类
 */
public class CorrectionQuestionsContract {

    public interface View extends BaseView {
        //展示正在加载
        void showLoading();

        //加载成功
        void loadSuccess();

        //加载失败，返回失败信息
        void loadError(String msg);

        //设置当前位置
        void setCurrentPosition(int position);

        //设置当前题目位置
        void setCurrentQuestionPosition(int position);

        //设置当前小题
        void setCurrentSmallUnitIndex(int index);

        //更新tab信息
        void setTabInfoView();
    }

    /**
     * The two getters let the view pull data from the presenter on demand, alongside the pushed
     * View callbacks.
     */
    public interface Presenter extends BasePresenter<View> {
        //加载数据
        void loadData();

        //根据界面跳转的传值初始化数据
        void initData(Intent intent);

        //获取作业检查数据
        TeacherHomeworkCheckedInfo getmCheckedInfo();

        //获取所有学生信息
        List<StudentInfoItemSimple> getmStudentList();

    }
}
