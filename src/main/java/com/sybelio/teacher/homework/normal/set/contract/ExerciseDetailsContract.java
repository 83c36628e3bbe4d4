/*
 * Pairs a presenter interface with the view it is bound to through BasePresenter<View>, for a
 * screen that shows one exercise of an assignment and can share it. The presenter receives an
 * assignment id and a question id. The view receives the loaded ExerciseDetailsBean and has
 * separate loading, success and error callbacks for loading and for sharing.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.ExerciseDetailsBean;
import com.sybelio.teacher.bean.ExerciseDetailsShareBean;

/**
 * Holds no state and only groups the two nested interfaces, so implementers refer to them as
 * ExerciseDetailsContract.Presenter and ExerciseDetailsContract.View.
 */
public class ExerciseDetailsContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 初始化数据
         *
         * @param assignId   作业id
         * @param questionId 习题id
         */
        void initData(String assignId, String questionId);

        /**
         * 分享习题数据
         *
         * @param assignId   作业id
         * @param questionId 习题id
         */
        void shareHomeWorkData(String assignId, String questionId, String token, int mark);
    }

    public interface View extends BaseView {
        /**
         * refreshView hands the whole loaded ExerciseDetailsBean to the view in one call.
         */
        void refreshView(ExerciseDetailsBean data);

        void showLoading();

        void loadSuccess();

        void loadError(String errorMsg);

        /**
         * Sharing reports through shareLoading, shareSuccess and shareError, a trio kept apart
         * from showLoading, loadSuccess and loadError above.
         */
        void shareLoading();

        void shareSuccess();

        /**
         * 分享错误
         *
         * @param errorMsg 错误信息
         */
        void shareError(String errorMsg);

        /**
         * 弹出分享dialog
         */
        void openShareActivity(int mark);

        /**
         * 展示分享内容
         */
        void startShareView(ExerciseDetailsShareBean data);

    }
}
