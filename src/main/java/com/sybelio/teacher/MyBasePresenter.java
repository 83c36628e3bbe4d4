/*
 * Abstract presenter base: subclasses supply initData, analysisData and updateData, while attach,
 * detach and event handling are empty defaults they may override. IGetDataResult lets code report
 * an error-view state, image id and custom message back to the view.
 */
package com.sybelio.teacher;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;

public abstract class MyBasePresenter implements BasePresenter, EventCenterManager.OnHandleEventListener {

    public interface IGetDataResult {
        void setErrorViewState(CustomErrorView.ErrorViewState state, int errorMessageImgId, String customErrorMessage);
    }

    public abstract void initData(final Intent data);

    public abstract void analysisData();

    public abstract void updateData();

    @Override
    public void attach(BaseView view) {
    }

    @Override
    public void detach() {
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
    }
}
