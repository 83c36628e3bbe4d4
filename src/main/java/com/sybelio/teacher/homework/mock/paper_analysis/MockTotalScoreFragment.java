/*
 * Shows the total-score summary of one paper: a round progress bar for the score rate and text
 * fields for the other figures. onCreate reads the paper statistics and exam id from the
 * arguments. onViewCreated finds the views, fixes the bar scale and asks the presenter for data.
 * The presenter then pushes each figure as an already-formatted SpannableString through its own
 * setter. Every setter skips its update once the fragment is no longer added.
 */
package com.sybelio.teacher.homework.mock.paper_analysis;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockTotalScoreContact;
import com.sybelio.teacher.homework.mock.paper_analysis.presenter.MockTotalScorePresenter;
import com.sybelio.teacher.view.TeacherRoundProgressBar;

public class MockTotalScoreFragment extends MVPFragment<MockTotalScoreContact.Presenter, MockTotalScoreContact.View> implements MockTotalScoreContact.View {
    private TextView totalText;

    private TextView rateText;

    private TextView avgText;

    private TextView topText;

    private TextView bottomText;

    private TextView varianceText;

    private TextView standardVarianceText;

    private TeacherRoundProgressBar progressBar;

    private MockPaperStatisticsData paperStatistics;

    private String examId = "";

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the host activity rather than the passed inflater, so activity must
        // already be set when the base class calls this.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_mock_total_score_layout, null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same argument keys as the sibling fragments; missing arguments make getArguments() null
        // and this throws.
        paperStatistics = (MockPaperStatisticsData) getArguments().getSerializable("key_paper_item");
        examId = getArguments().getString("key_exam_id");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (TeacherRoundProgressBar) view.findViewById(R.id.mock_total_score_progress);
        rateText = (TextView) view.findViewById(R.id.mock_total_score_rate);
        totalText = (TextView) view.findViewById(R.id.mock_total_score_txt);
        avgText = (TextView) view.findViewById(R.id.mock_total_score_avg);
        topText = (TextView) view.findViewById(R.id.mock_clazz_top_score);
        bottomText = (TextView) view.findViewById(R.id.mock_clazz_bottom_score);
        varianceText = (TextView) view.findViewById(R.id.mock_clazz_variance);
        standardVarianceText = (TextView) view.findViewById(R.id.mock_clazz_standard_variance);
        // Max 100 makes setScoreRate a percentage: a rate of 75 fills three quarters of the ring,
        // and values above 100 get no more room on the ring.
        progressBar.setMax(100);
        // Requested only after every view is found and the bar scaled, so callbacks never reach a
        // null field.
        presenter.requestData(paperStatistics);
        // Logs that this page was opened, tagged with the exam id from the arguments.
        TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_tGc1bhuD", examId);
    }

    @Override
    public void setScoreRate(int rate) {
        // The presenter can answer after detachment, and updating the views of a detached fragment
        // is skipped.
        if (!isAdded()) {
            return;
        }
        // Expects an int on the 0–100 scale set in onViewCreated.
        progressBar.setProgress(rate);
    }

    @Override
    public void setScoreRateTxt(SpannableString rateTxt) {
        if (!isAdded()) {
            return;
        }
        // The SpannableString keeps whatever styling the presenter applied, so formatting changes
        // belong in the presenter.
        rateText.setText(rateTxt);
    }

    @Override
    public void setTotalTxt(SpannableString totalTxt) {
        if (!isAdded()) {
            return;
        }
        totalText.setText(totalTxt);
    }

    @Override
    public void setAvgTxt(SpannableString avgTxt) {
        if (!isAdded()) {
            return;
        }
        avgText.setText(avgTxt);
    }

    @Override
    public void setTopTxt(SpannableString topTxt) {
        if (!isAdded()) {
            return;
        }
        topText.setText(topTxt);
    }

    @Override
    public void setBottomTxt(SpannableString bottomTxt) {
        if (!isAdded()) {
            return;
        }
        bottomText.setText(bottomTxt);
    }

    @Override
    public void setVarianceTxt(SpannableString varianceTxt) {
        if (!isAdded()) {
            return;
        }
        varianceText.setText(varianceTxt);
    }

    /**
     * Fills the view held in standardVarianceText; the presenter decides the text and its format.
     */
    @Override
    public void setStandardTxt(SpannableString standardTxt) {
        if (!isAdded()) {
            return;
        }
        standardVarianceText.setText(standardTxt);
    }

    @NonNull
    @Override
    protected MockTotalScoreContact.Presenter getPresenter() {
        return new MockTotalScorePresenter(activity);
    }

    @NonNull
    @Override
    protected MockTotalScoreContact.View getMVPView() {
        return this;
    }
}
