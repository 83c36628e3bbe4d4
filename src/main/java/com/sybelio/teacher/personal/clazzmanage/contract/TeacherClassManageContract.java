/*
 * Pairs the class-management view and presenter. The presenter loads the class list and handles
 * the create and transfer actions, then pushes the results back through the view methods.
 */
package com.sybelio.teacher.personal.clazzmanage.contract;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.List;

/**
 * 描述: 班级管理contract
 */
public interface TeacherClassManageContract {
    interface View extends BaseView {

        void showClassList(@NonNull List<TeacherClassDetail> teacherClassDetailList);

        /**
         * withClazz is true when classes exist, and noClass marks the empty-list case, so it can
         * be told apart from a request error.
         */
        void showErrorView(boolean withClazz, String message, boolean noClass);

        void setErrorViewState(CustomErrorView.ErrorViewState errorViewState);

        void notifyClassList(List<TeacherClassDetail> cacheTeacherClassList);

        void showFakeDialog(String message);

        void createClass(String cacheJson);

        void showTransferClass(long group_id, String name, TeacherClassDetail classDetail);
    }

    interface Presenter extends BasePresenter<TeacherClassManageContract.View> {

        void getClassList();

        boolean isFake();

        void createClass();

        /**
         * position indexes the class list last shown, which the presenter reads back from the
         * repository cache.
         */
        void transferClass(int position);

    }
}
