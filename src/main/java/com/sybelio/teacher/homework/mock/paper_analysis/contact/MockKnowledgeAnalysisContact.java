/*
 * Empty MVP view and presenter contracts for knowledge analysis; Presenter is bound to BaseView,
 * not the nested View.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

public class MockKnowledgeAnalysisContact {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<BaseView> {

    }
}
