/*
 * Tab page that lazily builds a RankingPanel for a ScoreSummary report. setReport caches the
 * report, which is shown when getView first creates the panel, or is pushed at once if the panel
 * already exists.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.ScoreSummary;

public class ClassScoreComponent implements TabPage, ActionCallback {

    private Context context;
    private RankingPanel scoreView;
    private ScoreSummary report;
    private KeyListener listener;

    public ClassScoreComponent(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public View getView() {
        // Created once, and showRanking is called here so a report set earlier is still shown.
        if (scoreView == null) {
            scoreView = new RankingPanel(context, listener);
            scoreView.showRanking(report);
        }
        return scoreView;
    }

    @Override
    public String getTitle() {
        return "全班成绩";
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onDeselected() {

    }

    @Override
    public void onSelected() {

    }

    public void setReport(ScoreSummary report) {
        this.report = report;
        if (scoreView != null) {
            scoreView.showRanking(report);
        }
    }

    /**
     * Requires the panel created by getView.
     */
    @Override
    public void onTrigger() {
        scoreView.onTrigger();
    }

    /**
     * Scrolls back to the top only once the panel exists.
     */
    public void refresh() {
        if (scoreView != null) {
            scoreView.scrollToTop();
        }
    }
}
