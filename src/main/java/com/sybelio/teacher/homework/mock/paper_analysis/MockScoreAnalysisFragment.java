/*
 * Shows a per-module score analysis for one exam paper as a ListView with a header and footer.
 * onCreate reads the paper statistics and exam id from the arguments. onViewCreated builds the
 * header, binds the presenter's adapter and starts the first request. The presenter answers
 * through setPaperList, which fills or hides the paper selector, and setProgressList, which
 * rebuilds the progress bars. Picking a paper in the wheel picker calls onClick, which updates the
 * selector text and asks the presenter for that paper's data. Each callback does nothing once the
 * fragment is no longer added.
 */
package com.sybelio.teacher.homework.mock.paper_analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.wheelview.utils.WheelPickerUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.bean.MockProgressBean;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockScoreAnalysisContact;
import com.sybelio.teacher.homework.mock.paper_analysis.presenter.MockScoreAnalysisPresenter;
import com.sybelio.teacher.homework.mock.view.MockPaperSelectView;
import com.sybelio.teacher.homework.mock.view.MockScoreProgressView;

import java.util.ArrayList;
import java.util.List;

public class MockScoreAnalysisFragment extends MVPFragment<MockScoreAnalysisContact.Presenter, MockScoreAnalysisContact.View> implements MockScoreAnalysisContact.View, WheelPickerUtil.OnWheelViewClick {
    private ListView listView;

    private MockPaperSelectView paperSelectView;

    /**
     * Statistics passed in through the arguments; they seed the first presenter request.
     */
    private MockPaperStatisticsData paperStatistics;

    /**
     * Starts as "" but is overwritten in onCreate. getString returns null when the key is absent,
     * so the value later logged can be null.
     */
    private String examId = "";

    private LinearLayout progressGroup;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_score_distribution_layout, null, false);
    }

    /**
     * Wheel-picker callback. The selector text changes only for an index inside the paper list,
     * but the request is sent for any pos. For example, with two papers and pos 2 the text stays
     * the same and requestDataByPapaer(2) still runs.
     */
    @Override
    public void onClick(View view, int pos) {
        if (pos < paperSelectView.getPaperList().size()) {
            paperSelectView.setPaperText(paperSelectView.getPaperList().get(pos));
        }
        presenter.requestDataByPapaer(pos);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set with a MockPaperStatisticsData under "key_paper_item";
        // without any arguments getArguments() is null and this line throws.
        paperStatistics = (MockPaperStatisticsData) getArguments().getSerializable("key_paper_item");
        examId = getArguments().getString("key_exam_id");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.mock_list_view);
        // The header holds the column titles, the paper selector and the progress-bar group, so
        // those views are looked up from the header, not from the fragment root.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.mock_score_analysis_header_layout, null, false);
        headerView.findViewById(R.id.mock_item_line_1).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.mock_item_line_2).setVisibility(View.VISIBLE);
        ((TextView) headerView.findViewById(R.id.mock_student_name)).setText("模块");
        ((TextView) headerView.findViewById(R.id.mock_student_score)).setText("平均分/满分");
        ((TextView) headerView.findViewById(R.id.mock_student_time)).setText("得分率");
        paperSelectView = (MockPaperSelectView) headerView.findViewById(R.id.mock_score_analysis_select);
        progressGroup = (LinearLayout) headerView.findViewById(R.id.mock_score_analysis_progress_group);
        View footerView = LayoutInflater.from(activity).inflate(R.layout.mock_foot_layout, null, false);
        // Header and footer are added before setAdapter, which ListView required before API 19.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        listView.setAdapter(presenter.getAdapter());
        // Runs after the adapter is bound, so rows the presenter adds to it show up without
        // rebinding.
        presenter.requestData(paperStatistics);
        paperSelectView.setLogData(examId);
        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_0xPPObPr", examId);
    }


    @Override
    public void setPaperList(List<String> paperList) {
        // The presenter can answer after the fragment is detached; skipping then avoids touching
        // views of a dead fragment.
        if (!isAdded()) {
            return;
        }
        // The selector only makes sense with a choice: with zero or one paper it is hidden. The
        // cast requires the presenter to pass an ArrayList, or it throws ClassCastException.
        if (paperList != null && paperList.size() >= 2) {
            paperSelectView.setPaperList((ArrayList<String>) paperList, this);
        } else {
            paperSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgressList(List<MockProgressBean> progressList) {
        if (!isAdded()) {
            return;
        }
        // A null list leaves the current bars in place, while an empty list clears them.
        if (progressList != null) {
            // Clearing first makes a repeat call, such as after switching papers, replace the bars
            // instead of appending to them.
            progressGroup.removeAllViews();
            for (MockProgressBean bean : progressList) {
                // The root of this layout must be a MockScoreProgressView for the cast to succeed.
                MockScoreProgressView progressView = (MockScoreProgressView) LayoutInflater.from(activity).inflate(R.layout.mock_score_analysis_progress_layout, null, false);
                progressView.setTitle(bean.label);
                progressView.setProgress(bean.progress);
                progressGroup.addView(progressView);
            }
        }
    }

    @NonNull
    @Override
    protected MockScoreAnalysisContact.Presenter getPresenter() {
        return new MockScoreAnalysisPresenter(activity);
    }

    @NonNull
    @Override
    protected MockScoreAnalysisContact.View getMVPView() {
        return this;
    }
}
