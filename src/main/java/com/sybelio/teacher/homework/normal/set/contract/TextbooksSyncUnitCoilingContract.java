/*
 * Declares the presenter and view pair for a unit-coiling screen. The presenter is set up from a
 * Bundle, loads cart state, and fetches unit-coiling data by textbook, course and unit ids. The
 * view receives the data with a QuestionBankBaseBean, a title and cart updates.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;

import java.util.List;

public class TextbooksSyncUnitCoilingContract {
    public interface Presenter extends BasePresenter<View> {
        void initData(Bundle data);

        void loadData();

        void getInitCartInfo();

        /**
         * Takes textbookId, courseId, unitId, an order unlike the same-named method in
         * TextbooksSyncActivityContract.
         */
        void getUnitCoilingData(String textbookId, String courseId, String unitId);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void setTitleView(String mTitle);

        void loadError(String errorMessage);

        void showLoading();

        /**
         * Receives the list together with its QuestionBankBaseBean.
         */
        void setUnitCoilingData(List<UnitCoilingInfoBean> data, QuestionBankBaseBean questionBankBaseBean);

        void updateCartView();
    }
}
