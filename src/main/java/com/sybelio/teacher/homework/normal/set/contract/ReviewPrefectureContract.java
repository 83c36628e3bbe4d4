/*
 * Declares the presenter and view pair for a tabbed review screen. Its presenter surface matches
 * ListeningAndSayContract. The view adds refreshVpView and setCurrentIndex to the tab, title and
 * page signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.List;

/**
 * 复习提优
 */
public class ReviewPrefectureContract {
    public interface Presenter extends BasePresenter<View> {
        void initData(Bundle bundle);

        void loadData();

        void loadSpeakConfig(int selectGradeCode, int bookCode);

        /**
         * The getters return the listen-speak config, the area list and a tab name from the
         * presenter.
         */
        TeacherListenSpeakConfig getListenSpeakConfig();

        List<TeacherAreaItem> getAreaConfig();

        String getTabName();
    }

    public interface View extends BaseView {
        void loadSuccess();

        void refreshVpView();

        void setTabInfoView(List<String> tabNames);

        void setTitleView(String mTitle);

        /**
         * Receives a saved index to select.
         */
        void setCurrentIndex(int saveIndex);

        void showPages();

        void loadError(String errorMessage);

        void showLoading();

        /**
         * Mirrors the presenter's loadSpeakConfig signature of a grade code and a book code.
         */
        void loadSpeakConfig(int selectGradeCode, int bookCode);
    }
}
