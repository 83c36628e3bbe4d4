/*
 * Declares the MVP pair for a page showing students' status on a plan. The presenter is set up
 * from the launching Intent through initData, and loadData then fills the view: a title, two
 * header texts as SpannableString, a list of student status rows, and whether the remind button
 * shows. Reminding and giving a like both run through the presenter, which reports back through
 * remindStatus and giveGoodSuccess.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import android.content.Intent;
import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.wordbook.bean.StudentsStatusEntityBean;

import java.util.List;

public class TeacherSeePlanDetailsContract {

    /**
     * requestGiveGood and giveGoodSuccess both carry a list position and a
     * StudentsStatusEntityBean, so the view can match a like result to the row it came from.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 初始化
         *
         * @param intent
         */
        void initData(Intent intent);

        /**
         * 刷新数据
         */
        void loadData();

        /**
         * 催一催
         */
        void requestHomeworkUrgeNew();

        /**
         * 查询可催一催的学生
         */
        String requestHomeworkUrgeStudentListData();

        /**
         * 给一个赞
         */
        void requestGiveGood(int position, StudentsStatusEntityBean statusEntityBean, long assignId);

        /**
         * 获取planId
         *
         * @return
         */
        String getPlanId();

    }

    /**
     * remindStatus reports only a boolean, and isVisBtn controls the remind button's visibility as
     * a separate call.
     */
    public interface View extends BaseView {

        void showLoading();

        void loadSuccess();

        void loadError(String error);

        /**
         * 设置列表
         * @param data
         */
        void refreshView(List<StudentsStatusEntityBean> data);

        /**
         * 设置标头
         * @param title
         */
        void refreshTitle(String title);

        /**
         * 设置未完成计划
         * @param text
         */
        void setHeadunFinishedText(SpannableString text);

        /**
         * 设置计划用词
         * @param text
         */
        void setHeadPlanWordText(SpannableString text);

        /**
         * 催一催，操作返回
         * @param isSuccess  是否可以催一催
         */
        void remindStatus(boolean isSuccess);

        /**
         * 初始化适配器
         * @param type
         */
        void initAdapter(int type);

        /**
         * 是否显示催一催按钮
         * @param isVist
         */
        void isVisBtn(boolean isVist);

        /**
         * 给一个赞后的操作
         * @param position
         * @param entityBean
         */
        void giveGoodSuccess(int position,StudentsStatusEntityBean entityBean);

    }
}
