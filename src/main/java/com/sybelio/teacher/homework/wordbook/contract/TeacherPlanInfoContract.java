/*
 * Declares the MVP pair for a plan's detail page. The presenter loads plan info by id and can
 * delete the plan. The view keeps separate local loading callbacks apart from the page-wide
 * showLoading, loadSuccess and loadError.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.wordbook.bean.PlanInfoBean;

/**
 * 计划详情
 */
public class TeacherPlanInfoContract {

    public interface View extends BaseView {

        void showLoading();

        void loadSuccess();

        void loadError(String error);

        void onSuccess(PlanInfoBean bookBean);

        void onError(String message);

        void showLocalLoading();

        void loadLocalSuccess();

        void loadLocalError(String message);
    }

    public interface Presenter extends BasePresenter<View> {

        void getPlanInfo(String plan_id);

        void deletePlan(String planId);

    }
}
