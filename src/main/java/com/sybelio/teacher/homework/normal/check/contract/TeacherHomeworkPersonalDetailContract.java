/*
 * Declares the view and presenter interfaces for one student's answer report. The presenter is set
 * up from an Intent, refreshes data and commits a return of the homework. It opens analysis for a
 * Level3Item, oral analysis for a Level2Item, and a comment writer. The view shows loading state,
 * a title, a redo count, a rollback-and-award visibility flag, a multi-type item list and a styled
 * score text, and it has a commitSuccess callback.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import android.content.Intent;
import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.Level3Item;
import com.sybelio.teacher.bean.TeacherHomeworkStudentReportInfo;

import java.util.ArrayList;

/**
 * @Description:答题情况契约类
 */
public class TeacherHomeworkPersonalDetailContract {

    public interface View extends BaseView {
        //展示正在加载
        void showLoading();

        //加载成功
        void loadSuccess();

        //加载失败，返回失败信息
        void loadError(String msg);

        //设置标题
        void setTitle(String title);

        //设置再做一次次数
        void setReDoCount(int count);

        void isShowRollBackAndAwardView(boolean isShow);

        //刷新ui
        void refreshView(ArrayList<MultiItemEntity> list);

        //设置分数文字
        void setScoreText(SpannableString spannableString);

        void commitSuccess();
    }

    /**
     * Two getters expose the report object and the homework id. getDelayTime returns a long whose
     * unit the interface does not fix.
     */
    public interface Presenter extends BasePresenter<View> {
        //初始化数据
        void initData(Intent intent);

        //更新奖励名称
        void updateRewardName();

        //获取延迟时间
        long getDelayTime();

        //获取总体数据
        TeacherHomeworkStudentReportInfo getmTeacherHomeworkStudentReportInfo();

        //进入解析
        void goAnalysisActivity(Level3Item levelMultiLevelData);

        //进入口语解析
        void goOralAnalysisActivity(Level2Item item);

        //评语
        void goWriteComments();

        //刷新当前界面
        void refreshData();

        //退回作业
        void commitReturnDo();

        //获取作业id
        String getmHomeworkId();
    }
}
