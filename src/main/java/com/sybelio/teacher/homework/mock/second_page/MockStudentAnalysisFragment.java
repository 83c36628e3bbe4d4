/*
 * Shows a per-student analysis list for one class and exam, with ids read from the activity's JSON
 * params extra in onCreate. onViewCreated builds a header with title, content, total score and a
 * paper-type label, attaches the presenter's adapter and requests data. The presenter fills the
 * header through setBaseInfo, setTotalScoreText and showPaperType, and reports progress through
 * startLoading, success and error. List taps go to the presenter, and pull-to-refresh and
 * error-view retries repeat the same request.
 */
package com.sybelio.teacher.homework.mock.second_page;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.second_page.contact.MockStudentAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.presenter.MockStudentAnalysisPresenter;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;

import org.json.JSONObject;

public class MockStudentAnalysisFragment extends MVPFragment<MockStudentAnalysisContact.Presenter, MockStudentAnalysisContact.View> implements MockStudentAnalysisContact.View, AdapterView.OnItemClickListener, TeacherPullToRefreshListener {

    private ListView listView;

    private CustomErrorView errorView;

    private TextView headTitleView;

    private TextView headContentView;

    private TextView totalScoreView;

    private TextView paperTypeView;

    private String clazzId = "";

    private String examId = "";

    /**
     * Holds the duration from the last onRefresh, reset to 0 by an error-view retry. A value of 1 suppresses the loading overlay, and
     * the starting value of 0 lets the first load show it.
     */
    private int refreshMode = 0;

    @Override
    public void error(String errorMessage) {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorMessage);
            // Each error installs a fresh retry listener, and the retry resets refreshMode so its
            // load shows the overlay.
            errorView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    refreshMode = 0;
                    presenter.requestData(clazzId, examId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // optString gives an empty string for missing keys; if parsing throws, the exception is
        // printed and both ids stay empty.
        String params = getActivity().getIntent().getStringExtra("params");
        try {
            JSONObject jsonObject = new JSONObject(params);
            clazzId = jsonObject.optString("key_clazz_id");
            examId = jsonObject.optString("key_exam_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header is inflated without a parent, and its views are kept in fields so that later
        // presenter callbacks can write to them.
        View headView = LayoutInflater.from(activity).inflate(R.layout.mock_student_analysis_head_info_layout, null, false);
        paperTypeView = headView.findViewById(R.id.mock_student_paper_type);
        headTitleView = headView.findViewById(R.id.mock_head_info_title);
        totalScoreView = headView.findViewById(R.id.mock_student_score);
        headContentView = headView.findViewById(R.id.mock_head_info_content);
        errorView = view.findViewById(R.id.mock_error_view);
        listView = view.findViewById(R.id.mock_list_view);

        View footView = LayoutInflater.from(activity).inflate(R.layout.mock_foot_layout, null, false);
        TextView footText = footView.findViewById(R.id.mock_foot_text);
        footText.setText("");
        // Footer and header are both added before setAdapter, as older ListView versions require.
        listView.addFooterView(footView);

        listView.addHeaderView(headView);
        listView.setAdapter(presenter.getAdapter());
        listView.setOnItemClickListener(this);
        presenter.requestData(clazzId, examId);

        // 统计：学生情况页面
        TeacherStatisticsManager.onEventInfo(
                "m_F31s1lOJ", "o_Lx0uqPb5", examId);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count the header row as position 0, so the first data row arrives as
        // 1.
        presenter.onItemClick(parent, view, position, id);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onRefresh(int start, int duration) {
        if (isAdded()) {
            // Stored before the request so that startLoading sees the refresh duration.
            refreshMode = duration;
            presenter.requestData(clazzId, examId);
        }
    }

    @Override
    public void setBaseInfo(String title, String content) {
        // The null checks ignore callbacks that arrive before onViewCreated has found the header
        // views.
        if (headContentView != null) {
            headContentView.setText(content);
        }
        if (headTitleView != null) {
            headTitleView.setText(title);
        }
    }

    @Override
    public void setTotalScoreText(SpannableString text) {
        if (totalScoreView != null) {
            totalScoreView.setText(text);
        }
    }

    @Override
    public void showPaperType() {
        if (paperTypeView != null) {
            paperTypeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startLoading() {
        if (isAdded() && refreshMode != 1) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void success() {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the root element of the layout file are
        // not applied.
        return inflater.inflate(R.layout.fragment_mock_student_analysis_layout, null, false);
    }

    @NonNull
    @Override
    protected MockStudentAnalysisContact.Presenter getPresenter() {
        return new MockStudentAnalysisPresenter(activity);
    }

    @NonNull
    @Override
    protected MockStudentAnalysisContact.View getMVPView() {
        return this;
    }
}
