/*
 * Pairs a view contract, which adds nothing to the loading view, with a presenter contract bound
 * to it.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.other_report;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.teacher.homework.mock.ILoadingView;

public class OtherReportContact {

    public interface View extends ILoadingView {

    }

    public interface Presenter extends BasePresenter<View> {

    }

}
