/*
 * On a pull-to-refresh, sends action code 99 to the panel's callback with no stores. The spinner
 * keeps running until RankingPanel.showRanking is called.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v4.widget.SwipeRefreshLayout;

class RankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RankingPanel panel;

    RankingRefreshListener(RankingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onRefresh() {
        panel.callback.handleBack(99, null, null);
    }
}
