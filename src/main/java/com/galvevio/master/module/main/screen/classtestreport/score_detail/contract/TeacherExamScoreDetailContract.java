/*
 * Pairs the presenter with its view for the score detail screen. The presenter takes a homework id
 * to load, and the view gets loading toggles, then either loadComplete with the entity or onError
 * with a code and message.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail.contract;

import com.galvevio.master.module.main.screen.classtestreport.score_detail.entity.TeacherExamScoreDetailEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public class TeacherExamScoreDetailContract {

    public interface Presenter extends BasePresenter<View> {

        void getExamScoreDetailData(String homeworkId);
    }

    public interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void loadComplete(TeacherExamScoreDetailEntity entity);

        void onError(int errorCode, String message);
    }
}
