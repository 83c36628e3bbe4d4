/*
 * Pairs the presenter and view interfaces of a check-homework screen: the presenter loads or
 * refreshes data and moves on by an id, while the view only toggles between loading and complete.
 */
package com.sybelio.teacher.main.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public class TeacherNewCheckHomeworkContract {
    public interface Presenter extends BasePresenter<View> {
        void goNextStep(String id);

        void initData();

        void updateData();
    }


    public interface View extends BaseView {

        void showLoading();

        void loadComplete();

    }
}
