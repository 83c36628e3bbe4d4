/*
 * Declares the presenter and view pair for a tabbed listen-and-say screen. The presenter is
 * initialised from a Bundle, loads data and config, and exposes the config, area list and tab name
 * through getters. The view receives tab names, a title, and a signal to show its pages.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.List;

public class ListeningAndSayContract {
    public interface Presenter extends BasePresenter<View> {
        void initData(Bundle bundle);

        void loadData();

        void loadSpeakConfig(int selectGradeCode, int bookCode);

        /**
         * These three getters let callers read the listen-speak config, the area list and a tab
         * name from the presenter.
         */
        TeacherListenSpeakConfig getListenSpeakConfig();

        List<TeacherAreaItem> getAreaConfig();

        String getTabName();
    }

    public interface View extends BaseView {
        void loadSuccess();

        void setTabInfoView(List<String> tabNames);

        void setTitleView(String titleName);

        void showPages();

        void loadError(String errorMessage);

        void showLoading();

        /**
         * The view declares loadSpeakConfig with the same grade-code and book-code signature as
         * the presenter's method.
         */
        void loadSpeakConfig(int selectGradeCode, int bookCode);
    }
}
