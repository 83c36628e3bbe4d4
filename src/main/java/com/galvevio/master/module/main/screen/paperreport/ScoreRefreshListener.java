/*
 * On a pull-to-refresh, sends action code 101 to the ScoreListView's callback with no stores. The
 * spinner keeps running until ScoreListView.showRanking is called.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v4.widget.SwipeRefreshLayout;

class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ScoreListView owner;

    ScoreRefreshListener(ScoreListView owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.callback.handleBack(101, null, null);
    }
}
