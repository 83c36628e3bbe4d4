/*
 * Contract between the result-detail fragment and its presenter: the presenter takes the
 * fragment's argument Bundle and exposes the grid adapter, while the view can only show an error
 * message.
 */
package com.sybelio.teacher.homework.mock.situation.contact;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;

public class MockResultDetailContact {

    public interface View extends BaseView {
        void error(String msg);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(Bundle bundle);

        TeacherBaseAdapter getAdapter();
    }

}
