/*
 * Shows a per-question analysis list for one class, exam and subject, with ids read from the
 * activity's JSON params extra. onViewCreated builds a list header with title, content, a paper
 * selector and a correction-reminder row, attaches the presenter's adapter and starts the request.
 * The presenter then fills the header through setBaseInfo, setCorrectView and setPaperList, and
 * reports progress through startLoading, success and error. refreshMode records the last
 * pull-to-refresh duration: a value of 1 skips the loading overlay, and retries from the error
 * view reset it to 0. Picking a paper in the selector asks the presenter to switch papers.
 */
package com.sybelio.teacher.homework.mock.second_page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.wheelview.utils.WheelPickerUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.bean.MockQuestionCorrectBean;
import com.sybelio.teacher.homework.mock.second_page.contact.MockQuestionAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.presenter.MockQuestionAnalysisPresenter;
import com.sybelio.teacher.homework.mock.view.MockPaperSelectView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class MockQuestionAnalysisFragment extends MVPFragment<MockQuestionAnalysisContact.Presenter, MockQuestionAnalysisContact.View> implements MockQuestionAnalysisContact.View, WheelPickerUtil.OnWheelViewClick, TeacherPullToRefreshListener {

    private CustomErrorView errorView;

    private ListView questionListView;

    private TextView headTitleView;

    private TextView headContentView;

    private MockPaperSelectView paperSelectView;

    private String clazzId = "";

    private String examId = "";

    private String subject = "";

    /**
     * Last duration passed to onRefresh. A value of 1 hides the loading overlay in startLoading,
     * while 0, the starting value and the value set by a retry, shows it.
     */
    private int refreshMode = 0;

    private TextView correctCountView;

    private TextView correctHintView;

    private View correctContainer;

    private View correctDivider;

    @Override
    public void setRefreshState(CustomErrorView.ErrorViewState refreshState, String errorMessage) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String params = getActivity().getIntent().getStringExtra("params");
        try {
            JSONObject jsonObject = new JSONObject(params);
            clazzId = jsonObject.optString("key_clazz_id");
            examId = jsonObject.optString("key_exam_id");
            // Subject is read alongside the ids and sent with every request; all three stay empty
            // if parsing throws.
            subject = jsonObject.optString("key_subject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(int start, int duration) {
        if (isAdded()) {
            // The duration is stored before the request, so a later startLoading call sees whether
            // to show the overlay.
            refreshMode = duration;
            presenter.requestData(clazzId, examId, subject);
        }
    }

    @Override
    public void error(String errorMessage) {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorMessage);
            errorView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reset so the retried load shows the loading overlay even if the failed load
                    // came from a refresh with duration 1.
                    refreshMode = 0;
                    presenter.requestData(clazzId, examId, subject);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onClick(View view, int position) {
        // position comes from the wheel picker; positions past the end of the paper list are
        // ignored, so neither the label nor the presenter changes.
        if (position < paperSelectView.getPaperList().size()) {
            paperSelectView.setPaperText(paperSelectView.getPaperList().get(position));
            presenter.changePaper(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without a parent, and its child views are kept in fields that the
        // setter callbacks write to.
        View headView = LayoutInflater.from(activity).inflate(R.layout.mock_question_analysis_head_info_layout, null, false);
        headTitleView = headView.findViewById(R.id.mock_head_info_title);
        headContentView = headView.findViewById(R.id.mock_head_info_content);
        paperSelectView = headView.findViewById(R.id.mock_paper_select);
        correctDivider = headView.findViewById(R.id.v_mock_question_analysis_divider);
        correctContainer = headView.findViewById(R.id.rl_mock_question_analysis_correct);
        correctHintView = headView.findViewById(R.id.tv_mock_question_analysis_correct_hint);
        correctCountView = headView.findViewById(R.id.tv_mock_question_analysis_correct);

        errorView = view.findViewById(R.id.mock_error_view);
        questionListView = view.findViewById(R.id.mock_list_view);
        // Header and footer are added before setAdapter, which older ListView versions require.
        questionListView.addHeaderView(headView);

        View footView = LayoutInflater.from(activity).inflate(R.layout.mock_foot_layout, null, false);
        TextView footText = footView.findViewById(R.id.mock_foot_text);
        footText.setText("");
        questionListView.addFooterView(footView);
        questionListView.setAdapter(presenter.getAdapter());
        presenter.requestData(clazzId, examId, subject);
        paperSelectView.setLogData(examId);

        // 统计：习题分析页面
        TeacherStatisticsManager.onEventInfo(
                "m_F31s1lOJ", "o_MRUXmrlA", examId);
    }

    @Override
    public void setBaseInfo(String title, String content) {
        // The null checks ignore calls that arrive before onViewCreated has found the header
        // views.
        if (headContentView != null) {
            headContentView.setText(content);
        }
        if (headTitleView != null) {
            headTitleView.setText(title);
        }
    }


    @Override
    public void setCorrectView(MockQuestionCorrectBean correctBean) {
        // The reminder row shows only when the bean's correct flag is set and its score is
        // positive; otherwise both the row and its divider are hidden.
        if (!correctBean.correct || correctBean.score <= 0) {
            correctContainer.setVisibility(View.GONE);
            correctDivider.setVisibility(View.GONE);
        } else {
            correctContainer.setVisibility(View.VISIBLE);
            correctDivider.setVisibility(View.VISIBLE);
            // 构建批改提示数据
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The text begins with two characters and a space, so the colour span starts at index
            // 3 and covers exactly the characters of score; for a score of 12 it spans indices 3
            // to 5.
            SpannableString correctCount = new SpannableString(String.format("您有 %s 道题目需要手动批改成绩\n", correctBean.score));
            correctCount.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6969")), 3, String.valueOf(correctBean.score).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(correctCount);

            SpannableString correctTimeHint = new SpannableString(String.format("请在 %s ～ %s 批改", correctBean.correctText, correctBean.remark));
            // The line starts with two characters and a space and ends with a space and two
            // characters. The span from index 2 to length minus 3 therefore colours the leading
            // space, both inserted values and the tilde between them, and leaves the closing words
            // plain.
            correctTimeHint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6969")), 2, correctTimeHint.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(correctTimeHint);
            correctHintView.setText(builder);
            correctContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the row opens the web route, loading the current web base URL joined
                    // to the bean's answer field.
                    YQRouter.getIntance().build("yq_web")
                            .withString("load_url",  ConstDef.currentWebUrl + correctBean.answer)
                            .withBoolean("isNoNetHook", true)
                            .navigation(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void setPaperList(ArrayList<String> paperList) {
        // The selector shows only when there are at least two papers; this fragment then becomes
        // its wheel click listener, so onClick above receives the chosen position.
        if (paperList == null || paperList.size() < 2) {
            paperSelectView.setVisibility(View.GONE);
        } else {
            paperSelectView.setPaperList(paperList, this);
        }
    }

    @Override
    public void startLoading() {
        // The overlay is skipped when the last refresh passed duration 1.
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
        // This passes the container with attachToRoot false, so root layout params from the layout
        // file are kept.
        return inflater.inflate(R.layout.fragment_mock_question_analysis_layout, container, false);
    }

    @NonNull
    @Override
    protected MockQuestionAnalysisContact.Presenter getPresenter() {
        return new MockQuestionAnalysisPresenter(activity);
    }

    @NonNull
    @Override
    protected MockQuestionAnalysisContact.View getMVPView() {
        return this;
    }
}
