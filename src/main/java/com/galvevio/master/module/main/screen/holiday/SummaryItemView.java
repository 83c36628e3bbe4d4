/*
 * Builds the summary row at the top of the list: a 40dp header with a title and a tappable detail
 * link with an arrow, two 200dp chart panels for progress and results, and a 44dp report label.
 * setSummary stores the PaperInfo and pushes its finish and quality stats, each with the student
 * count, into the two panels. Only the detail link has a click listener, which goes through
 * SummaryClickListener to onStatsClick.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.FinishStat;
import com.galvevio.master.service.net.response.PaperInfo;
import com.galvevio.master.service.net.response.QualityStat;
import com.galvevio.teacher.R;

class SummaryItemView extends LinearLayout {
    final HolidayPaperView view;
    private PaperInfo summary;
    private LinearLayout titleRow;
    private TextView titleLabel;
    private LinearLayout detailRow;
    private TextView detailLabel;
    private ImageView arrowIcon;
    private ProgressPanel progressPanel;
    private ResultPanel resultPanel;
    private TextView reportLabel;

    public SummaryItemView(HolidayPaperView pView, Context context) {
        super(context);
        view = pView;
        // initViews must run first because the style, text and listener steps use the views it
        // creates.
        initViews();
        initStyles();
        initTexts();
        initListeners();
    }

    private void initViews() {
        Context context = getContext();
        setOrientation(LinearLayout.VERTICAL);
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams tlp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(40));
        titleRow.setLayoutParams(tlp);
        titleLabel = new TextView(context);
        // Weight 1 makes the title fill the row and push the detail link to the right edge.
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        llp.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        llp.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        titleLabel.setLayoutParams(llp);
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        detailRow = new LinearLayout(context);
        detailRow.setOrientation(LinearLayout.HORIZONTAL);
        detailRow.setGravity(Gravity.CENTER_VERTICAL);
        // MATCH_PARENT height makes the link's tap area span the full 40dp row height.
        LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        detailRow.setLayoutParams(clp);
        detailLabel = new TextView(context);
        LayoutParams dlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        detailLabel.setLayoutParams(dlp);
        detailLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        arrowIcon = new ImageView(context);
        // Fractional sizes go through the float form of dpToPx; the arrow is 6.5 by 11.5dp with
        // 6dp before it and 15dp after.
        LayoutParams ilp = new LayoutParams(ResourceHelper.getInstance().dpToPx(6.5f), ResourceHelper.getInstance().dpToPx(11.5f));
        ilp.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        ilp.leftMargin = ResourceHelper.getInstance().dpToPx(6);
        arrowIcon.setLayoutParams(ilp);

        progressPanel = new ProgressPanel(view, context);
        LayoutParams plp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(200));
        progressPanel.setLayoutParams(plp);

        resultPanel = new ResultPanel(view, context);
        LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(200));
        resultPanel.setLayoutParams(rlp);

        reportLabel = new TextView(context);
        reportLabel.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rplp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44));
        reportLabel.setLayoutParams(rplp);
        reportLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        reportLabel.setPadding(ResourceHelper.getInstance().dpToPx(15), 0, 0, 0);

        detailRow.addView(detailLabel);
        detailRow.addView(arrowIcon);
        titleRow.addView(titleLabel);
        titleRow.addView(detailRow);
        addView(titleRow);
        addView(progressPanel);
        addView(resultPanel);
        addView(reportLabel);
    }

    public void setSummary(PaperInfo pSummary) {
        summary = pSummary;
        refreshData();
    }

    /**
     * A null summary, or a null stat inside it, leaves the matching panel showing what it last
     * received, because setStats is only called with non-null stats here.
     */
    private void refreshData() {
        if (summary != null) {
            FinishStat progressStats = summary.getFinish();
            QualityStat resultStats = summary.getQuality();
            if (progressStats != null) {
                // The student count becomes each panel's StatData total.
                progressPanel.setStats(progressStats, summary.getStudentNum());
            }
            if (resultStats != null) {
                resultPanel.setStats(resultStats, summary.getStudentNum());
            }
        }
    }

    private void initStyles() {
        titleLabel.setTextColor(0xFF333333);
        detailLabel.setTextColor(0xFF3A9AFF);
        reportLabel.setTextColor(0xFF333333);
        arrowIcon.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right_dark));
    }

    private void initTexts() {
        titleLabel.setText("整体完成情况");
        detailLabel.setText("学生完成明细");
        reportLabel.setText("试卷报告");
    }

    private void initListeners() {
        // Only detailRow gets a listener; the title, panels and report label have none set here.
        detailRow.setOnClickListener(new SummaryClickListener(this));
    }
}
