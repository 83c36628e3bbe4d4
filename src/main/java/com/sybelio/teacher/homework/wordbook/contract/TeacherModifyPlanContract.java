/*
 * Declares the MVP pair for changing an existing plan. The presenter loads the options for a plan
 * id and then sends a chosen option id to update that plan. Each result reaches the view through
 * the onSuccess overload that matches its bean type.
 */
package com.sybelio.teacher.homework.wordbook.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.wordbook.bean.UpdateBean;
import com.sybelio.teacher.homework.wordbook.bean.UpdateOptionsBean;

/**
 * 计划修改
 */
public class TeacherModifyPlanContract {

    public interface View extends BaseView {

        void showLoading();

        void loadSuccess();

        void loadError(String error);

        void onSuccess(UpdateOptionsBean bookBean);

        void onSuccess(UpdateBean updateBean);

        void onError(String message);

    }

    public interface Presenter extends BasePresenter<View> {

        void getUpdateOptions(String plan_id);

        void update(String plan_id, String assign_option_id);

    }
}
