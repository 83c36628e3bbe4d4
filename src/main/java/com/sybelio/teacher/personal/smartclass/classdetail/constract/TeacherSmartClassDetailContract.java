package com.sybelio.teacher.personal.smartclass.classdetail.constract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;

import java.util.List;

/**
 * 智能短小课程详情
 */

public interface TeacherSmartClassDetailContract {

    /**
     * The screen implements this; it only displays what the presenter hands it.
     */
    interface View extends BaseView {

        /**
         * This binding is how the view reaches its presenter within this contract.
         */
        void setPresenter(Presenter presenter);

        /**
         * 是否显示进度框
         *
         * @param active
         */
        void activeLoading(boolean active);

        /**
         * 设置错误页面
         *
         * @param state     error view state
         * @param emptyMsgs 0 index 显示内容 1 index 内容单位 0 index 1 index
         */
        void setErrorView(CustomErrorView.ErrorViewState state, String... emptyMsgs);

        /**
         * 显示TAB
         */
        void showSubjects(List<SubjectItem> subjects, String currentSubject);

        /**
         * 显示积分
         */
        void setIntegral(int integral);

        /**
         * 显示学生列表
         *
         * @param students 学生列表
         */
        void showStudents(List<StudentList> students);

        /**
         * 显示提示
         *
         * @param tips 提示
         */
        void showTips(String tips);

        /**
         * 表扬奖励时被选中的人数
         *
         * @return
         */
        int getRewardIntegralCount();

        /**
         * 更新下方提示
         *
         * @param checkCount 已经选择的人数
         */
        void updateSelectedMsg(int checkCount);

        /**
         * 显示兑换积分
         *
         * @param clazzIntegral 班级积分
         */
        void showExchangeIntegral(int clazzIntegral);

        /**
         * 兑换积分结果
         *
         * @param result
         */
        void setExchangeResult(String result);

        /**
         * 显示未开通的dialog
         */
        void showNoAuthDialog();
    }

    /**
     * changeSubject has two overloads: one takes a SubjectItem and one takes a subject name.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no parameters, so the implementation must supply the class and subject for the
         * first load itself.
         */
        void start();

        /**
         * 跟换学科
         *
         * @param subject 学科
         */
        void changeSubject(SubjectItem subject);

        /**
         * 切换学科
         *
         * @param subject
         */
        void changeSubject(String subject);

        /**
         * 更新选中的列表
         *
         * @param student 学生
         */
        void updateChecked(StudentList student);

        /**
         * 奖励积分
         */
        void rewardIntegral();

        /**
         * 显示兑换积分
         */
        void showExchangeIntegral();

        /**
         * 兑换积分
         *
         * @param integral 积分
         */
        void exchangeIntegral(int integral);

        /**
         * 分享班级课程
         *
         * @param classesId
         */
        void shareClassId(long classesId);
    }
}
