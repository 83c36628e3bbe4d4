/*
 * Declares a minimal presenter and view pair: the presenter initialises and loads data, and the
 * view receives a list of KnowledgePointBean for its tabs plus loading, success and error signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.KnowledgePointBean;

import java.util.List;

public class RpKnowledgePointContract {
    public interface Presenter extends BasePresenter<View> {
        void initData();

        void loadData();
    }

    public interface View extends BaseView {
        void loadSuccess();

        /**
         * The tab info arrives as a list of KnowledgePointBean, not as strings.
         */
        void setTabInfoView(List<KnowledgePointBean> strings);

        void loadError(String errorMessage);

        void showLoading();


    }
}
