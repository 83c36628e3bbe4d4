/*
 * Declares the presenter and view pair for choosing a textbook: the presenter is set up from a
 * Bundle and loads data, and the view receives a list of TeacherSynSetBookSeriesInfoBean series.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;

import java.util.List;

/**
 * Because this is an interface, the nested Presenter and View are implicitly public and static.
 */
public interface TextbooksSyncSelectTextbookContract {
    interface Presenter extends BasePresenter<View> {
        void initData(Bundle bundle);

        void loadData();
    }

    interface View extends BaseView {
        void showLoading();

        void loadSuccess();

        void loadError(String error);

        /**
         * The whole series list is delivered in one call.
         */
        void refreshView(List<TeacherSynSetBookSeriesInfoBean> series);
    }
}
