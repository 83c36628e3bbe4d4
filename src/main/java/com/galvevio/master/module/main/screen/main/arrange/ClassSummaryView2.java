/*
 * Shows one class's results for a paper group. It has a header with the class name and submission
 * count, three ScoreView rings side by side, and a row of level labels under them. ArrangeCardView
 * creates it, passes itself as owner and calls setData; every child here is built from the owner's
 * context field, which the constructor sets first. setData matches each paper's level 1, 2 or 3 to
 * the first, second or third ring. A click anywhere on the view reports the stored classInfo
 * through ClassSummaryClickListener2.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.master.service.net.response.PaperInfo;
import com.galvevio.teacher.R;

import java.util.List;

class ClassSummaryView2 extends LinearLayout {
    /**
     * The card this summary sits in. Its context builds the children here and inside each
     * ScoreView, and its item and callback are read on click.
     */
    final ArrangeCardView owner;

    private LinearLayout header;
    private TextView titleText;
    private TextView averageText;
    private LinearLayout rowsContainer;
    private FrameLayout firstColumn;
    private ScoreView firstScoreView;
    private FrameLayout secondColumn;
    private ScoreView secondScoreView;
    private FrameLayout thirdColumn;
    private ScoreView thirdScoreView;
    private LinearLayout levelRow;
    private TextView easyText;
    private TextView mediumText;
    private TextView hardText;

    /**
     * Package-visible for the click listener. setData stores it even when it returns early, so a
     * null group is what a later click reports.
     */
    PaperGroup classInfo;

    public ClassSummaryView2(ArrangeCardView owner, Context context) {
        super(context);
        this.owner = owner;
        // Assigned before initViews, which reads owner.context for every child view it creates.
        this.owner.context = context;

        initViews();
        applyStyles();
        bindListeners();
    }

    private void initViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(owner.context);
        // 34dp header. titleText takes the spare width through weight 1 and ellipsizes, while
        // averageText sits at its natural width with a 15dp right margin.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(owner.context, 34.f));
        header.setLayoutParams(layoutParams);
        titleText = new TextView(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.weight = 1.f;
        layoutParams.setMargins(DisplayUtils.dp2px(owner.context, 15.f), 0, 0, 0);
        titleText.setLayoutParams(layoutParams);
        titleText.setIncludeFontPadding(false);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14.f));
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        averageText = new TextView(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.weight = 0;
        layoutParams.setMargins(0, 0, DisplayUtils.dp2px(owner.context, 15.f), 0);
        averageText.setLayoutParams(layoutParams);
        averageText.setIncludeFontPadding(false);
        averageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14.f));
        rowsContainer = new LinearLayout(owner.context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 11dp gap between the header and the rings; the label row adds a further 16dp above and
        // below itself.
        layoutParams.setMargins(0, DisplayUtils.dp2px(owner.context, 11.f), 0, 0);
        rowsContainer.setLayoutParams(layoutParams);
        // one score view per level: easy, medium, hard
        firstColumn = new FrameLayout(owner.context);
        // The outer columns have weight 1 and the middle one has weight 0. So the middle column
        // keeps the 72dp ring width, and the outer two split the remaining width equally, which
        // centres the three rings across the row.
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.f;
        firstColumn.setLayoutParams(layoutParams);
        firstScoreView = new ScoreView(owner, owner.context);
        // Each ring is a fixed 72dp square, centred in its column by the FrameLayout gravity.
        int width = DisplayUtils.dp2px(owner.context, 72.f);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, width);
        frameParams.gravity = Gravity.CENTER;
        firstScoreView.setLayoutParams(frameParams);

        secondColumn = new FrameLayout(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 0.f;
        secondColumn.setLayoutParams(layoutParams);
        secondScoreView = new ScoreView(owner, owner.context);
        width = DisplayUtils.dp2px(owner.context, 72.f);
        frameParams = new FrameLayout.LayoutParams(width, width);
        frameParams.gravity = Gravity.CENTER;
        secondScoreView.setLayoutParams(frameParams);

        thirdColumn = new FrameLayout(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.f;
        thirdColumn.setLayoutParams(layoutParams);

        thirdScoreView = new ScoreView(owner, owner.context);
        width = DisplayUtils.dp2px(owner.context, 72.f);
        frameParams = new FrameLayout.LayoutParams(width, width);
        frameParams.gravity = Gravity.CENTER;
        thirdScoreView.setLayoutParams(frameParams);

        levelRow = new LinearLayout(owner.context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DisplayUtils.dp2px(owner.context, 16.f), 0, DisplayUtils.dp2px(owner.context, 16.f));
        levelRow.setLayoutParams(layoutParams);
        easyText = new TextView(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.f;
        easyText.setLayoutParams(layoutParams);
        easyText.setIncludeFontPadding(false);
        easyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14.f));
        easyText.setGravity(Gravity.CENTER);
        mediumText = new TextView(owner.context);
        // Reuses the 72dp value still held in width, so the label row repeats the 1, 0, 1 weight
        // pattern and each label lines up under its ring.
        layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 0;
        mediumText.setLayoutParams(layoutParams);
        mediumText.setIncludeFontPadding(false);
        mediumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14.f));
        mediumText.setGravity(Gravity.CENTER);
        hardText = new TextView(owner.context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.f;
        hardText.setLayoutParams(layoutParams);
        hardText.setIncludeFontPadding(false);
        hardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14.f));
        hardText.setGravity(Gravity.CENTER);
        // Rings go into their columns and the columns into rowsContainer; the view stacks header,
        // rings and labels vertically.
        rowsContainer.addView(firstColumn);
        rowsContainer.addView(secondColumn);
        rowsContainer.addView(thirdColumn);
        firstColumn.addView(firstScoreView);
        secondColumn.addView(secondScoreView);
        thirdColumn.addView(thirdScoreView);

        header.addView(titleText);
        header.addView(averageText);

        levelRow.addView(easyText);
        levelRow.addView(mediumText);
        levelRow.addView(hardText);

        addView(header);
        addView(rowsContainer);
        addView(levelRow);
    }

    private void applyStyles() {
        // These texts stay on screen until setData replaces the title and count, which it does
        // only when both classInfo and paperList are non-null.
        this.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        titleText.setText("初二一班");
        averageText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        averageText.setText("0人交卷");
        easyText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        easyText.setText("简单");
        mediumText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        mediumText.setText("中等");
        hardText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        hardText.setText("困难");
    }

    private void bindListeners() {
        this.setOnClickListener(new ClassSummaryClickListener2(this));
    }

    /**
     * Returns right after storing classInfo when either the group or the list is null, leaving
     * every text and ring unchanged. The rings are never reset, so a level missing from paperList
     * keeps whatever an earlier call put there. When two papers share a level, the later one in
     * the list wins, and levels other than 1, 2 and 3 are skipped.
     */
    public void setData(PaperInfo paperInfo, PaperGroup classInfo, List<Paper> paperList) {
        this.classInfo = classInfo;
        if (classInfo == null || paperList == null) {
            return;
        }
        titleText.setText( classInfo.getFullName()+ "正确率");
        // A null paperInfo shows a count of 0 in the header instead of keeping the count from an
        // earlier call.
        if (paperInfo != null) {
            averageText.setText(paperInfo.getFinishCount() + "人交卷");
        } else {
            averageText.setText("0人交卷");
        }

        for (Paper paper : paperList) {
            if (paper.getLevel() == 1) {
                // The percent text is 18sp when a result exists and 14sp otherwise. The test is
                // "not below zero", so 0.0 counts as a result and gets 18sp. A value of -1.0 gets
                // 14sp and ScoreView's no-result text. A missing PaperInfo also gets 14sp, but
                // setInfo then changes nothing else.
                if (paper.getPaperInfo() != null && !(paper.getPaperInfo().getCorrectPercentage() < 0.0)) {
                    firstScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 18.f));
                } else {
                    firstScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 14.f));
                }

                // The size is set before setInfo, which only changes texts, colors and the ring
                // fill, never the text size.
                firstScoreView.setInfo(paper.getPaperInfo());
            } else if (paper.getLevel() == 2) {
                if (paper.getPaperInfo() != null && !(paper.getPaperInfo().getCorrectPercentage() < 0.0)) {
                    secondScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 18.f));
                } else {
                    secondScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 14.f));
                }

                secondScoreView.setInfo(paper.getPaperInfo());
            } else if (paper.getLevel() == 3) {
                if (paper.getPaperInfo() != null && !(paper.getPaperInfo().getCorrectPercentage() < 0.0)) {
                    thirdScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 18.f));
                } else {
                    thirdScoreView.setTextSize(DisplayUtils.sp2px(owner.context, 14.f));
                }

                thirdScoreView.setInfo(paper.getPaperInfo());
            }
        }
    }
}
