/*
 * Declares the view and presenter interfaces for a class-level homework detail screen. The
 * presenter is set up from a Bundle and answers the view's comment and share click checks with
 * booleans. It requests urge report data and the urge name list, and loads question-type data. The
 * view in turn receives titles, tab labels, the urge names as one string, notice tips and a
 * visibility value for the close-time layout. The homework id and the by-problem result are
 * exposed through getters.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherCheckResultByProblemInfo;
import com.sybelio.teacher.bean.TeacherNoticeBoard;

import java.util.List;

/**
 * @Description:作业详情契约类
 */
public class TeacherHomeworkClassDetailContract {

    public interface View extends BaseView {
        //展示正在加载
        void showLoading();

        //加载成功
        void loadSuccess();

        //加载失败，返回失败信息
        void loadError(String msg);

        //设置标题
        void setTitle(String title);

        //设置副标题
        void setSubTitle(String title);

        //设置右侧文本
        void setRightTitle(String title);

        //设置tab
        void setTabInfoView(List<String> tabs);

        //刷新督促报告
        void refreshUrgeStudentListView(String names);

        //显示点评小贴士
        void showReviewHint(List<TeacherNoticeBoard> data);

        //设置关闭时间布局的可见性
        void setCloseTimeLayoutVisb(int visibility);

        //刷新点评小贴士
        void refreshNotice();

        void setProblemInfoData();

        void setHeadView();
    }

    public interface Presenter extends BasePresenter<View> {
        //根据界面跳转的传值初始化数据
        void initData(Bundle bundle);

        //判断是否评语
        boolean judgeCommentClick();

        //判断是否分享
        boolean judgeSharedClick();

        //请求督促报告数据
        void requestHomeworkUrgeNew();

        //请求督促报告名单
        void requestHomeworkUrgeStudentListData();

        //获取本次作业iD
        String getmHomeworkId();

        //获取当前页面数据
        TeacherCheckResultByProblemInfo getmCheckResultByProblemInfo();

        //加载大题信息
        void loadQuestionType();

    }
}
