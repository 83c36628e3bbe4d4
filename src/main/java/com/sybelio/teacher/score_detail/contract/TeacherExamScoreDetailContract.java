/*
 * Pairs the presenter and view interfaces for the score detail screen. The presenter loads data
 * for a homework id; the view is told to show or hide loading, and then receives either the entity
 * or an error type with a message.
 */
package com.sybelio.teacher.score_detail.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.score_detail.entity.TeacherExamScoreDetailEntity;

public class TeacherExamScoreDetailContract {

    public interface Presenter extends BasePresenter<View> {
        void getExamScoreDetailData(String homeworkId);
    }

    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(int errorType, String msg);

        void loadComplete(TeacherExamScoreDetailEntity entity);

    }

}
