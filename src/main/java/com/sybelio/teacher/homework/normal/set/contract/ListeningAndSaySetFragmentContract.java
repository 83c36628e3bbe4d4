/*
 * Declares the presenter and view pair for a listen-and-say set fragment. It loads
 * SynPracticeQuestionBean items and handles item taps, semester taps and area taps. The view
 * receives the item list, and bare signals to show its config and area choices.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.SynPracticeQuestionBean;

import java.util.ArrayList;

public class ListeningAndSaySetFragmentContract {
    public interface Presenter extends BasePresenter<View> {
        void loadData();
        /**
         * Takes the tapped position and an isEdit flag.
         */
        void onItemOnclick(int position, boolean isEdit);

        void onSemesterClick();

        void refreshUIData();

        void onAreaClick();
    }

    public interface View extends BaseView {
        void loadSuccess();

        void refreshView(ArrayList<SynPracticeQuestionBean> synPracticeQuestionBeans);

        void loadError(String errorMessage);

        void showLoading();

        /**
         * showConfig and showArea carry no data, matching onSemesterClick and onAreaClick on the
         * presenter.
         */
        void showConfig();

        void showArea();
    }
}
