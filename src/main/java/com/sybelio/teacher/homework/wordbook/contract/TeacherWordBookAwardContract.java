/*
 * Declares the MVP pair for awarding likes to students in the word book module. The presenter is
 * set up from a Bundle and loads rows as MultiItemEntity items for the view to show. It holds the
 * number of likes through setIntegral and getIntegral, and sends the award with
 * commitGiveIntegral. The view refreshes its rows and the set of chosen student ids, and finishs
 * is its completion callback.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.Set;

public class TeacherWordBookAwardContract {

    public interface View extends BaseView {

        /**
         * 显示loading
         */
        void showLoading();

        /**
         * 刷新界面
         *
         * @param entityList
         */
        void refreshView(ArrayList<MultiItemEntity> entityList);

        /**
         * 本地数据加载完成
         */
        void loadSuccess();

        /**
         * 本地数据加载失败
         *
         * @param error
         */
        void loadError(String error);

        /**
         * 刷新选择的学生列表
         *
         * @param checkIdsList
         */
        void refreshSelectStudentList(Set<Long> checkIdsList);

        /**
         * 完成
         */
        void finishs();

    }

    /**
     * commitGiveIntegral takes the award as a prepared String, while the like count is held by the
     * presenter and read back with getIntegral.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 初始化
         *
         * @param bundle
         */
        void initData(Bundle bundle);

        /**
         * 加载数据
         */
        void loadData();

        /**
         * 设置给赞数量
         */
        void setIntegral(int integral);

        /**
         * 获取给赞数量
         */
        int getIntegral();

        /**
         * 发送赞
         */
        void commitGiveIntegral(String giveIntegralData);

    }
}
