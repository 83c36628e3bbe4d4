/*
 * Declares the presenter and view pair for choosing a chapter of a textbook. The presenter
 * requests chapters for a textbook id through one of two request methods and exposes the result.
 * It records a group and child position. The view refreshes its list and book label and moves to
 * the next page.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;

/**
 * Because this is an interface, the nested Presenter and View are implicitly public and static.
 */
public interface TextbooksSyncSelectChapterContract {
    interface Presenter extends BasePresenter<View> {
        void requestTextbookChapters(String selectedTextbookId);

        TextbookChaptersInfoBean getTextbookChaptersInfoBean();

        /**
         * Takes a group and a child position, the two indices of an expandable list entry.
         */
        void refreshCurrentInfo(int groupPosition, int childPosition);

        /**
         * A second chapter request, taking the same textbook id as requestTextbookChapters.
         */
        void requestDictationMvpTBChapters(String selectedTextbookId);
    }

    interface View extends BaseView {
        void showLoading();

        void loadSuccess();

        void loadError(String error);

        void refreshListView();

        /**
         * Receives the textbook name together with its id.
         */
        void refreshBookGrade(String textbookName, String selectedTextbookId);

        void goNextPage();
    }
}
