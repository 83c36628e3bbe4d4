/*
 * Shows how scores are spread for one paper: a circle percent chart and column titles in the list
 * header above rows from the presenter's adapter. onCreate reads the paper statistics and exam id
 * from the arguments. onViewCreated styles the chart, binds the adapter and asks the presenter for
 * data. The presenter later sends the chart slices through setCirclePercentList, which is ignored
 * once the fragment is detached.
 */
package com.sybelio.teacher.homework.mock.paper_analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockScoreDistributionContact;
import com.sybelio.teacher.homework.mock.paper_analysis.presenter.MockScoreDistributionPresenter;
import com.sybelio.teacher.view.TeacherPercentView.TeacherGoalCirclePercentView;
import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MockScoreDistributionFragment extends MVPFragment<MockScoreDistributionContact.Presenter, MockScoreDistributionContact.View> implements MockScoreDistributionContact.View {
    private MockPaperStatisticsData paperStatistics;

    private TeacherGoalCirclePercentView circleView;

    private String examId = "";

    private ListView listView;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same list layout as MockScoreAnalysisFragment; only the header differs.
        return inflater.inflate(R.layout.fragment_mock_score_distribution_layout, null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same argument contract as the other paper-analysis fragments: "key_paper_item" must hold
        // the statistics, or the presenter gets null.
        paperStatistics = (MockPaperStatisticsData) getArguments().getSerializable("key_paper_item");
        examId = getArguments().getString("key_exam_id");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.mock_score_distribution_header_layout, null, false);
        headerView.findViewById(R.id.mock_item_line_1).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.mock_item_line_2).setVisibility(View.VISIBLE);
        // The chart's style is set once here, before any data arrives, so later data calls only
        // supply slices.
        circleView = (TeacherGoalCirclePercentView) headerView.findViewById(R.id.mock_circle_view);
        circleView.setShowNumber(false);
        circleView.showProgressPercentText(true);
        circleView.setShowRoundBarNumber(true);
        circleView.setPercentRoundBarBgColor(Color.WHITE);
        circleView.setPercentRoundBarDescLineColor(0xFF595757);
        // Inner circle turned off; the color passed along with it has no visible effect while it
        // stays hidden.
        circleView.showInnerCircle(false, 0xFFF6C680);
        circleView.setCircleWidth(Utils.dip2px(20));
        circleView.setTextSize(Utils.dip2px(13));
        circleView.setLineSpace(Utils.dip2px(16));
        ((TextView) headerView.findViewById(R.id.mock_student_name)).setText("等级(得分率)");
        ((TextView) headerView.findViewById(R.id.mock_student_score)).setText("人数");
        ((TextView) headerView.findViewById(R.id.mock_student_time)).setText("占比");
        listView = (ListView) view.findViewById(R.id.mock_list_view);
        View footerView = LayoutInflater.from(activity).inflate(R.layout.mock_foot_layout, null, false);
        // The footer is added before the header here; ListView keeps the two apart, so the order
        // between them does not matter as long as both come before setAdapter.
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);
        listView.setAdapter(presenter.getAdapter());
        // Called after the adapter is bound so rows the presenter supplies appear at once.
        presenter.reqeustData(paperStatistics);
        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_xPYjOjTc", examId);
    }

    @Override
    public void setCirclePercentList(List<TeacherGoalCircleValueModel> percentList, int radius) {
        if (!isAdded()) {
            return;
        }
        // The cast requires the presenter to pass an ArrayList. radius is passed through unchanged
        // for the chart to use.
        circleView.setPercentRoundBarPercentInfo((ArrayList<TeacherGoalCircleValueModel>) percentList, radius);
    }

    @NonNull
    @Override
    protected MockScoreDistributionContact.Presenter getPresenter() {
        return new MockScoreDistributionPresenter(activity);
    }

    @NonNull
    @Override
    protected MockScoreDistributionContact.View getMVPView() {
        return this;
    }
}
