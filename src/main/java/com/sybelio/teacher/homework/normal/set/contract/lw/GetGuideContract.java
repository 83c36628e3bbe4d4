/*
 * Declares the MVP pair for the guide screen. The View shows loading, takes a GetGuideBean on
 * success or a message on error, reports load outcomes and sets its error view state. The
 * Presenter, bound to that View, loads data, starts from a saved-state Bundle and requests a guide
 * by its view id.
 */
package com.sybelio.teacher.homework.normal.set.contract.lw;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.homework.normal.set.bean.lw.GetGuideBean;

public class GetGuideContract {

    public interface View extends BaseView {

        void showLoading();

        void onSuccess(GetGuideBean bean);

        void onError(String msg);

        void loadSuccess();

        void loadError(String errorResult);

        void setErrorView(CustomErrorView.ErrorViewState errorViewState);
    }


    public interface Presenter extends BasePresenter<View> {

        void loadData();

        void initData(Bundle savedInstanceState);

        void getGuide(String guideViewId);
    }

}
