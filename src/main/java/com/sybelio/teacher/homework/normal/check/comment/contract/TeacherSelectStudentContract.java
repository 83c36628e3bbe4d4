/*
 * Declares the contract for the screen where a teacher picks students. The presenter reads its
 * arguments from a Bundle, loads per-tab finish data, exposes the homework ID, class ID and
 * comment options, and moves on with the chosen IDs and a library value. The view renders the tabs
 * and refreshes its bottom bar, right button, loading state and toasts.
 */
package com.sybelio.teacher.homework.normal.check.comment.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherCommentItem;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentFinishInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * mvp 老师选择学生页面契约类
 */
public interface TeacherSelectStudentContract {

    /**
     * Presenter 接口
     */
    interface Presenter extends BasePresenter<View> {

        void initData(Bundle bundle);

        String getHomeworkId();

        String getmClassId();

        ArrayList<TeacherCommentItem> getComments();

        void nextPage(String selectStudentIds, String library);

        void loadData();

    }

    /**
     * View 接口
     */
    interface View extends BaseView {

        /**
         * Receives one TeacherSelectStudentFinishInfo per tab, together with a mode string.
         */
        void show(List<TeacherSelectStudentFinishInfo> finishInfos, String mode);

        void refreshBottomState();

        void refreshRightBtn();

        void cancelLoading();

        void showLoading(String loadingMsg);

        void showToast(String toastMsg);
    }
}
