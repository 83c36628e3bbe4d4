/*
 * Defines the MVP contract for the score distribution screen. The presenter loads
 * MockPaperStatisticsData through reqeustData and exposes a MockScoreDistributionAdapter. The view
 * receives the pie legend entries together with a total for the circle chart.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.mock.adapter.MockScoreDistributionAdapter;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;

import java.util.List;

public class MockScoreDistributionContact {

    public interface View extends BaseView {

        void setCirclePercentList(List<TeacherGoalCircleValueModel> list, int total);
    }

    public interface Presenter extends BasePresenter<View> {

        void reqeustData(MockPaperStatisticsData studentListBean);

        MockScoreDistributionAdapter getAdapter();
    }
}
