/*
 * Pairs the presenter and view interfaces of a simplified O2O personal center. The presenter
 * initializes, fetches the center configuration and refreshes user info. The view receives the
 * configuration entity or an error for the first request, and a refreshed TeacherInfo or its own
 * error pair for the second.
 */
package com.sybelio.teacher.main.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalCenterEntity;

public class TeacherO2OSimplePersonalCenterContract {
    public interface Presenter extends BasePresenter<View> {
        void initData();

        void getPersonalCenterConfig();

        void refreshUserInfoConfig();
    }

    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(int errorCode, String errorMsg);

        void loadComplete(TeacherO2OSimplePersonalCenterEntity teacherO2OSimplePersonalCenterEntity);

        void onFreshTeacherInfo(TeacherInfo teacherInfo);

        void onFreshTeacherError(int errorCode, String errorMsg);
    }
}
