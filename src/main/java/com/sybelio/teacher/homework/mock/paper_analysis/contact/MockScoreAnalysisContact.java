/*
 * Defines the MVP contract for per-paper score analysis. The presenter takes the whole statistics
 * data through requestData, switches papers by index through requestDataByPapaer, and exposes a
 * list adapter. The view receives the paper names and the per-module progress list.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.bean.MockProgressBean;

import java.util.List;

public class MockScoreAnalysisContact {

    public interface View extends BaseView {

        void setProgressList(List<MockProgressBean> list);

        void setPaperList(List<String> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(MockPaperStatisticsData mockPaperStatisticsData);

        void requestDataByPapaer(int index);

        TeacherBaseAdapter getAdapter();
    }
}
