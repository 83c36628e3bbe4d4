/*
 * Header for a paper report: a 140dp colored status frame above a legend row holding the question
 * count and the four answer-result markers. The frame stacks four children in one FrameLayout, and
 * setState shows one of them for states 1 to 4. bindReport reads a ReportDetail, picks the state
 * from the paper's self and class status, then fills in the score, finished-count and spend texts.
 * The state field is shared by setState and setScore. setScore writes into the overlay text in
 * state 1 and into the finished-count text otherwise, so the state must be set before the score.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.teacher.R;

public class ReportHeaderView extends LinearLayout {

    private RelativeLayout finishedLayout;
    private TextView finishedCountText;
    private TextView scoreValueText;

    private TextView questionCountText;
    private LinearLayout legendLayout;

    private LinearLayout overlayLayout;
    private TextView overlayText;

    private TextView unfinishedText;
    private TextView noDataText;

    /**
     * Last value passed to setState. It is 0 until the first call, and setScore treats 0 like any
     * state other than 1.
     */
    private int state;

    public ReportHeaderView(Context context) {
        super(context);
        // The views must exist before applyColors runs, since it writes to overlayLayout,
        // overlayText, questionCountText and legendLayout.
        buildViews();
        applyColors();
    }

    private void buildViews() {
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(buildStatusFrame());
        addView(buildLegendRow());
    }

    private View buildStatusFrame() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(140));
        FrameLayout testReportContent = new FrameLayout(getContext());
        testReportContent.setLayoutParams(params);
        testReportContent.setBackgroundColor(0xff3a9aff);

        // FrameLayout draws later children above earlier ones, so this order sets the stacking
        // when more than one child is visible.
        testReportContent.addView(buildOverlayLayout());
        testReportContent.addView(buildFinishedLayout());

        testReportContent.addView(buildUnfinishedText());
        testReportContent.addView(buildNoDataText());
        return testReportContent;
    }

    private View buildOverlayLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        overlayLayout = new LinearLayout(getContext());
        overlayLayout.setOrientation(VERTICAL);
        // applyColors later replaces this black background with the primary color.
        overlayLayout.setBackgroundColor(0xff000000);
        overlayLayout.setLayoutParams(params);
        overlayLayout.addView(buildOverlayText());

        // Hidden until setState(1). The other three frame children keep their default visibility
        // until setState is first called.
        overlayLayout.setVisibility(GONE);
        return overlayLayout;
    }

    private View buildOverlayText() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        overlayText = new TextView(getContext());
        overlayText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny));
        overlayText.setShadowLayer(ResourceHelper.getInstance().dpToPx(4), 0, ResourceHelper.getInstance().dpToPx(3), 0x66004d9d);
        overlayText.setLayoutParams(params);
        overlayText.setGravity(Gravity.CENTER);
        return overlayText;
    }

    // 1: score overlay, 2: finished count and score, 3: unfinished, 4: no data
    public void setState(int state) {
        this.state = state;
        // Each child is visible only for its own state, so any other value, e.g. 0, hides all
        // four.
        overlayLayout.setVisibility(state == 1 ? VISIBLE : GONE);
        finishedLayout.setVisibility(state == 2 ? VISIBLE : GONE);
        unfinishedText.setVisibility(state == 3 ? VISIBLE : GONE);
        noDataText.setVisibility(state == 4 ? VISIBLE : GONE);
    }

    private View buildFinishedLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Centers the pair of texts as one block inside the frame.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        finishedLayout = new RelativeLayout(getContext());
        finishedLayout.setLayoutParams(params);
        finishedLayout.addView(buildFinishedCountText());
        finishedLayout.addView(buildScoreText());
        return finishedLayout;
    }

    private View buildFinishedCountText() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        finishedCountText = new TextView(getContext());
        // The id lets the score text place itself relative to this view.
        finishedCountText.setId(R.id.paper_test_report_question_finished_count_label);
        finishedCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny));
        finishedCountText.setTextColor(0xffffffff);
        finishedCountText.setShadowLayer(ResourceHelper.getInstance().dpToPx(4), 0, ResourceHelper.getInstance().dpToPx(3), 0x66004d9d);
        finishedCountText.setLayoutParams(params);
        return finishedCountText;
    }

    private View buildScoreText() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Sits 40dp to the right of the finished-count text and shares its text baseline, so the
        // two read as one line despite their different sizes.
        params.addRule(RelativeLayout.ALIGN_BASELINE, R.id.paper_test_report_question_finished_count_label);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.paper_test_report_question_finished_count_label);
        params.leftMargin = ResourceHelper.getInstance().dpToPx(40);

        scoreValueText = new TextView(getContext());
        scoreValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        scoreValueText.setTextColor(0xffffffff);
        scoreValueText.setLayoutParams(params);

        return scoreValueText;
    }

    private View buildUnfinishedText() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        unfinishedText = new TextView(getContext());
        // Called without a unit, so TextView reads 24 as sp.
        unfinishedText.setTextSize(24);
        unfinishedText.setLayoutParams(params);
        unfinishedText.setTextColor(0xffffffff);
        unfinishedText.setText("未完成");
        return unfinishedText;
    }

    private View buildNoDataText() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        noDataText = new TextView(getContext());
        noDataText.setTextSize(24);
        noDataText.setLayoutParams(params);
        noDataText.setTextColor(0xffffffff);
        noDataText.setText("暂无数据");
        return noDataText;
    }

    private View buildLegendRow() {
        legendLayout = new LinearLayout(getContext());
        legendLayout.setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        legendLayout.setLayoutParams(params);
        legendLayout.addView(buildQuestionCountText());
        // The markers follow the question-count text, which takes the leftover width through its
        // weight.
        legendLayout.addView(buildLegendItem(AnswerCorrectness.CORRECT,"正确"));
        legendLayout.addView(buildLegendItem(AnswerCorrectness.WRONG,"错误"));
        legendLayout.addView(buildLegendItem(AnswerCorrectness.HALF_CORRECT,"半对"));
        legendLayout.addView(buildLegendItem(AnswerCorrectness.BLANK,"未做"));
        return legendLayout;
    }

    /**
     * Builds one legend entry as a ResultLabelView, with a small colored marker before the
     * description and 10dp of space before the next entry.
     */
    private View buildLegendItem(AnswerCorrectness result,String description) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.rightMargin = ResourceHelper.getInstance().dpToPx(10);
        params.gravity = Gravity.CENTER_VERTICAL;
        ResultLabelView label = new ResultLabelView(this, getContext());
        label.setLayoutParams(params);
        label.setResult(result, description);
        return label;
    }

    private View buildQuestionCountText() {
        questionCountText = new TextView(getContext());
        questionCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        params.topMargin = ResourceHelper.getInstance().dpToPx(10);
        params.bottomMargin = ResourceHelper.getInstance().dpToPx(12);
        // Weight 1 makes this text fill the remaining width, which pushes the legend markers to
        // the right end.
        params.weight = 1;
        questionCountText.setLayoutParams(params);
        return questionCountText;
    }

    private void applyColors() {
        overlayLayout.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        overlayText.setTextColor(0xffffffff);
        questionCountText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        legendLayout.setBackgroundColor(0xffffffff);
    }

    /**
     * Shows the finished number enlarged to 63sp, followed by the suffix in normal size. For
     * finished 12 of 20, the suffix "/20题" has length 4 and the whole text has length 6, so the
     * span covers indices 0 to 2, just the digits 12.
     */
    public void setQuestionFinishedCount(int questionCount, int finishedCount) {
        String countSubText = "/" + questionCount + "题";
        SpannableStringBuilder countBuilder = new SpannableStringBuilder();
        countBuilder.append(String.valueOf(finishedCount));
        countBuilder.append(countSubText);
        countBuilder.setSpan(new AbsoluteSizeSpan(ResourceHelper.getInstance().spToPx(63)),
                0, countBuilder.length() - countSubText.length(),
                0);
        finishedCountText.setText(countBuilder);
    }

    /**
     * Shown to the right of the finished-count text; bindReport passes the spend value here.
     */
    public void setScoreText(String score) {
        scoreValueText.setText(score);
    }

    /**
     * Wraps the count in fixed text and grays everything from index 3 onward. For count 20 the
     * text has 8 characters, so indices 3 to 8 are gray: the opening bracket, the number and the
     * closing text. The first three characters keep the title color.
     */
    public void setQuestionCount(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String countText = String.valueOf(count);
        builder.append("答题卡(");
        builder.append(countText);
        builder.append("道)");

        builder.setSpan(new ForegroundColorSpan(ResourceHelper.getInstance()
                        .getColor2(R.color.text_color_primary_gray)),
                3, builder.length(),
                0);
        questionCountText.setText(builder);
    }

    /**
     * A null report gives the no-data state and a zero count. Otherwise selfStatus below 5 gives
     * state 3. Failing that, classStatus 1 or 3 gives state 2, which shows the score or the
     * finished/total count plus the spend text. Any other classStatus, e.g. 2, gives state 1 with
     * the score in the overlay. Example: selfStatus 5, classStatus 3 and isShowScore false show
     * finished/total.
     */
    public void bindReport(ReportDetail report) {
        if (report == null) {
            setState(4);
            setQuestionCount(0);
        } else {
            int questionCount = report.getPaper().getQuestionCount();
            int finishedCount = report.getPaper().getFinishedCount();
            setQuestionCount(questionCount);

            int classStatus = report.getPaper().getClassStatus();
            int selfStatus = report.getPaper().getSelfStatus();

            // Checked first, so a self status below 5 wins whatever the class status is.
            if (selfStatus < 5) {
                setState(3);
            } else if (classStatus == 1 || classStatus == 3) {
                // setState must come before setScore, because setScore picks its target view from
                // the stored state.
                setState(2);
                if (report.getPaper().isShowScore() == true) {
                    setScore(report.getInfo().getScore());
                } else {
                    setQuestionFinishedCount(questionCount, finishedCount);
                }
                setScoreText(report.getInfo().getSpend());
            } else {
                setState(1);
                setScore(report.getInfo().getScore());
            }
        }
    }

    /**
     * Whole scores drop the decimal part, so 85.0 shows as 85 while 85.5 stays 85.5. The number is
     * enlarged to 63sp, and the one-character suffix keeps the view's own size.
     */
    private void setScore(float score) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (score == (int) score) {
            builder.append(String.valueOf((int) score));
        } else {
            builder.append(String.valueOf(score));
        }
        String subText = "分";
        builder.append(subText);
        builder.setSpan(new AbsoluteSizeSpan(ResourceHelper.getInstance().spToPx(63)),
                0, builder.length() - subText.length(),
                0);
        // Only state 1 targets the overlay; every other state, including 0 before any setState
        // call, writes into finishedCountText.
        if (state == 1) {
            overlayText.setText(builder);
        } else {
            finishedCountText.setText(builder);
        }
    }
}
