/*
 * Declares the presenter and view pair for a basic-practice screen set up from a Bundle. The view
 * receives a title, a list of title strings, a list of TeacherBasicPracticeItem tabs, toasts, and
 * loading, success and error signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherBasicPracticeItem;

import java.util.ArrayList;

/**
 * Because this is an interface, the nested Presenter and View are implicitly public and static.
 */
public interface TeacherBasicPracticeContract {

    interface Presenter extends BasePresenter<View> {
        void initData(Bundle bundle);

        void loadData();
    }

    interface View extends BaseView {
        /**
         * loadSuccess takes a tips string, unlike most contracts here.
         */
        void loadSuccess(String tips);

        /**
         * loadError carries an int flag along with the error tips.
         */
        void loadError(String errorTips, int flag);

        void showLoading();//显示 加载进度框

        void showToast(String msg);

        void setTitle(String msg);

        void setTitleInfos(ArrayList<String> titles);

        void setTabInfos(ArrayList<TeacherBasicPracticeItem> list);

    }
}
