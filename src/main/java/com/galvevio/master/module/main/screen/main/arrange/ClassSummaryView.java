/*
 * Builds in code a white class summary card with three rows: the class name and submission count,
 * then three score circles for the lowest, average and highest score, then a label under each
 * circle. The constructor builds the views, fills in placeholder text, and makes the whole card
 * clickable. bindStatistics later replaces the placeholders with one class's figures. The card
 * shares its Context with its owning PaperArrangeCard, and the score circles also read it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.teacher.R;

class ClassSummaryView extends LinearLayout {
    private TextView averageText;
    private FrameLayout centerScoreContainer;
    private ScoreCircleView centerScoreCircle;
    private TextView classNameText;
    private FrameLayout leftScoreContainer;
    private ScoreCircleView leftScoreCircle;
    private TextView maxText;
    private TextView minText;
    final PaperArrangeCard owner;
    private LinearLayout headerRow;
    private LinearLayout scoreRow;
    private LinearLayout statsRow;
    private TextView submitCountText;
    private FrameLayout rightScoreContainer;
    private ScoreCircleView rightScoreCircle;
    /**
     * Holds the last value passed to bindStatistics, including null. The click listener reads it.
     */
    PaperGroup statistics;

    public ClassSummaryView(PaperArrangeCard owner, Context context) {
        super(context);
        this.owner = owner;
        // The owner's context must be set before initViews, because every child view, including
        // the ScoreCircleViews, is built from owner.context.
        this.owner.context = context;
        initViews();
        applyStaticText();
        bindListeners();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        this.headerRow = new LinearLayout(this.owner.context);
        // The header row has a fixed height of 34 dp; both texts are vertically centered inside
        // it.
        LinearLayout.LayoutParams headerRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this.owner.context, 34.0f));
        this.headerRow.setLayoutParams(headerRowParams);
        this.classNameText = new TextView(this.owner.context);
        LinearLayout.LayoutParams classNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        classNameParams.gravity = Gravity.CENTER_VERTICAL;
        // Weight 1 with single-line end ellipsis lets a long class name take the spare width and
        // be cut off, which keeps the submit count pinned at the right edge.
        classNameParams.weight = 1.0f;
        classNameParams.setMargins(DisplayUtils.dp2px(this.owner.context, 15.0f), 0, 0, 0);
        this.classNameText.setLayoutParams(classNameParams);
        this.classNameText.setIncludeFontPadding(false);
        this.classNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtils.sp2px(this.owner.context, 14.0f));
        this.classNameText.setSingleLine();
        this.classNameText.setEllipsize(TextUtils.TruncateAt.END);
        this.submitCountText = new TextView(this.owner.context);
        LinearLayout.LayoutParams submitCountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        submitCountParams.gravity = Gravity.CENTER_VERTICAL;
        submitCountParams.weight = 0.0f;
        submitCountParams.setMargins(0, 0, DisplayUtils.dp2px(this.owner.context, 15.0f), 0);
        this.submitCountText.setLayoutParams(submitCountParams);
        this.submitCountText.setIncludeFontPadding(false);
        this.submitCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtils.sp2px(this.owner.context, 14.0f));

        this.scoreRow = new LinearLayout(this.owner.context);
        LinearLayout.LayoutParams scoreRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scoreRowParams.setMargins(0, DisplayUtils.dp2px(this.owner.context, 11.0f), 0, 0);
        this.scoreRow.setLayoutParams(scoreRowParams);
        this.leftScoreContainer = new FrameLayout(this.owner.context);
        LinearLayout.LayoutParams leftContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The side containers have weight 1 and the center has weight 0, so the center keeps its
        // circle's width and the two sides split the rest evenly. The side circles then sit
        // centered in equal columns.
        leftContainerParams.weight = 1.0f;
        this.leftScoreContainer.setLayoutParams(leftContainerParams);
        this.leftScoreCircle = new ScoreCircleView(this.owner, this.owner.context);
        int sideSize = DisplayUtils.dp2px(this.owner.context, 46.0f);
        FrameLayout.LayoutParams leftCircleParams = new FrameLayout.LayoutParams(sideSize, sideSize);
        leftCircleParams.gravity = Gravity.CENTER;
        this.leftScoreCircle.setLayoutParams(leftCircleParams);
        this.leftScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 16.0f));
        this.leftScoreCircle.setCircleWidth(DisplayUtils.dp2px(this.owner.context, 3.0f));

        this.centerScoreContainer = new FrameLayout(this.owner.context);
        LinearLayout.LayoutParams centerContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        centerContainerParams.weight = 0.0f;
        this.centerScoreContainer.setLayoutParams(centerContainerParams);
        this.centerScoreCircle = new ScoreCircleView(this.owner, this.owner.context);
        // The center circle is 72 dp with a 4 dp ring and 27 sp text. The side circles are 46 dp
        // with a 3 dp ring and 16 sp text.
        int centerSize = DisplayUtils.dp2px(this.owner.context, 72.0f);
        FrameLayout.LayoutParams centerCircleParams = new FrameLayout.LayoutParams(centerSize, centerSize);
        centerCircleParams.gravity = Gravity.CENTER;
        this.centerScoreCircle.setLayoutParams(centerCircleParams);
        this.centerScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 27.0f));
        this.centerScoreCircle.setCircleWidth(DisplayUtils.dp2px(this.owner.context, 4.0f));

        this.rightScoreContainer = new FrameLayout(this.owner.context);
        LinearLayout.LayoutParams rightContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rightContainerParams.weight = 1.0f;
        this.rightScoreContainer.setLayoutParams(rightContainerParams);
        this.rightScoreCircle = new ScoreCircleView(this.owner, this.owner.context);
        FrameLayout.LayoutParams rightCircleParams = new FrameLayout.LayoutParams(sideSize, sideSize);
        rightCircleParams.gravity = Gravity.CENTER;
        this.rightScoreCircle.setLayoutParams(rightCircleParams);
        this.rightScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 16.0f));
        this.rightScoreCircle.setCircleWidth(DisplayUtils.dp2px(this.owner.context, 3.0f));

        this.statsRow = new LinearLayout(this.owner.context);
        LinearLayout.LayoutParams statsRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        statsRowParams.setMargins(0, DisplayUtils.dp2px(this.owner.context, 16.0f), 0, DisplayUtils.dp2px(this.owner.context, 16.0f));
        this.statsRow.setLayoutParams(statsRowParams);
        this.minText = new TextView(this.owner.context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The labels row mirrors the score row: the outer labels have weight 1, and the middle
        // label has a fixed width equal to the center circle's. Each label therefore lines up
        // under its circle.
        minParams.weight = 1.0f;
        this.minText.setLayoutParams(minParams);
        this.minText.setIncludeFontPadding(false);
        this.minText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtils.sp2px(this.owner.context, 14.0f));
        this.minText.setGravity(Gravity.CENTER);
        this.averageText = new TextView(this.owner.context);
        LinearLayout.LayoutParams averageParams = new LinearLayout.LayoutParams(centerSize, LinearLayout.LayoutParams.WRAP_CONTENT);
        averageParams.weight = 0.0f;
        this.averageText.setLayoutParams(averageParams);
        this.averageText.setIncludeFontPadding(false);
        this.averageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtils.sp2px(this.owner.context, 14.0f));
        this.averageText.setGravity(Gravity.CENTER);
        this.maxText = new TextView(this.owner.context);
        LinearLayout.LayoutParams maxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        maxParams.weight = 1.0f;
        this.maxText.setLayoutParams(maxParams);
        this.maxText.setIncludeFontPadding(false);
        this.maxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DisplayUtils.sp2px(this.owner.context, 14.0f));
        this.maxText.setGravity(Gravity.CENTER);

        // Children are added after all params are set. The order of the addView calls fixes
        // left-to-right and top-to-bottom placement.
        this.scoreRow.addView(this.leftScoreContainer);
        this.scoreRow.addView(this.centerScoreContainer);
        this.scoreRow.addView(this.rightScoreContainer);
        this.leftScoreContainer.addView(this.leftScoreCircle);
        this.centerScoreContainer.addView(this.centerScoreCircle);
        this.rightScoreContainer.addView(this.rightScoreCircle);
        this.headerRow.addView(this.classNameText);
        this.headerRow.addView(this.submitCountText);
        this.statsRow.addView(this.minText);
        this.statsRow.addView(this.averageText);
        this.statsRow.addView(this.maxText);
        addView(this.headerRow);
        addView(this.scoreRow);
        addView(this.statsRow);
    }

    /**
     * These texts are placeholders shown until bindStatistics runs. The score circles show their
     * own no-result text from ScoreCircleView's defaults.
     */
    private void applyStaticText() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        this.classNameText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        this.classNameText.setText("初二一班");
        this.submitCountText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        this.submitCountText.setText("0人交卷");
        this.minText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        this.minText.setText("最低");
        this.averageText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        this.averageText.setText("平均分");
        this.maxText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        this.maxText.setText("最高");
    }

    private void bindListeners() {
        setOnClickListener(new ClassSummaryClickListener(this));
    }

    /**
     * A null argument clears the stored statistics but leaves the previously shown texts and
     * scores on screen.
     */
    public void bindStatistics(PaperGroup statistics) {
        this.statistics = statistics;
        if (statistics != null) {
            this.classNameText.setText(statistics.getFullName());
            // The finish count is joined to a fixed suffix. For example, a count of 32 gives
            // "32人交卷".
            this.submitCountText.setText(statistics.getFinishCount() + "人交卷");
            // Negative scores show a placeholder text, so they use a smaller font
            if (statistics.getMinScore() < 0) {
                this.leftScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 12.0f));
            } else {
                this.leftScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 16.0f));
            }

            if (statistics.getAvgScore() < 0.0d) {
                this.centerScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 18.0f));
            } else {
                this.centerScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 27.0f));
            }

            if (statistics.getMaxScore() < 0) {
                this.rightScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 12.0f));
            } else {
                this.rightScoreCircle.setScoreTextSize(DisplayUtils.sp2px(this.owner.context, 16.0f));
            }
            
            // Sizes are set before the scores, so each circle's text, including its placeholder
            // for a negative score, appears at the chosen size. Min and max are widened to double
            // for setScore.
            this.leftScoreCircle.setScore((double) statistics.getMinScore());
            this.centerScoreCircle.setScore(statistics.getAvgScore());
            this.rightScoreCircle.setScore((double) statistics.getMaxScore());
        }
    }
}
