/*
 * Stacks a score statistics view, a score distribution chart and a RankHeaderView, top to bottom,
 * forming the first item of the ranking list. bindData pushes the lowest, average and best scores
 * to the statistics view and the whole summary to the chart. Header toggles go through
 * ExpandListener to the panel's adapter, which rebuilds the list and calls setExpanded when this
 * item is bound again.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.ScoreSummary;

// 报告顶部：成绩统计、分布图与排名表头
class RankItemView extends LinearLayout {
    final RankingPanel panel;

    private ScoreStatsView statsView;

    private ScoreDistributionView chartView;

    private RankHeaderView header;

    public RankItemView(RankingPanel panel, Context context) {
        super(context);

        this.panel = panel;

        initViews();

        bindListener();
    }

    /**
     * Sets the header arrow without firing its listener, so binding does not start another
     * rebuild.
     */
    public void setExpanded(boolean expanded) {
        header.setCurrentIsDown(expanded);
    }

    private void initViews() {
        Context context = getContext();

        setOrientation(LinearLayout.VERTICAL);

        statsView = new ScoreStatsView(context);

        {
            LayoutParams newLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    ResourceHelper.getInstance().dpToPx(115));

            newLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(10);
            // This top margin is a raw 2 pixels, not converted from dp like the other sizes.
            newLayoutParams.topMargin = 2;

            statsView.setLayoutParams(newLayoutParams);
        }

        chartView = new ScoreDistributionView(context);

        {
            LayoutParams newLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    ResourceHelper.getInstance().dpToPx(360));

            newLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(10);

            chartView.setLayoutParams(newLayoutParams);
        }

        header = new RankHeaderView(context);

        {
            LayoutParams newLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            header.setLayoutParams(newLayoutParams);
        }

        addView(statsView);
        addView(chartView);
        addView(header);
    }

    private void bindListener() {
        header.setListener(new ExpandListener(this));
    }

    public void bindData(ScoreSummary data) {
        // With null data, the statistics and chart keep whatever they showed before.
        if (data != null) {
            statsView.setScores(data.getWorstScore(), data.getAverageScore(), data.getBestScore());

            chartView.setReport(data);
        }
    }
}
