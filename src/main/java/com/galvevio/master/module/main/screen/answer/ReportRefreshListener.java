/*
 * Forwards each pull-to-refresh gesture to the layout's host as message 108 with no arguments; the
 * spinner keeps running until showResult is called.
 */
package com.galvevio.master.module.main.screen.answer;

import android.support.v4.widget.SwipeRefreshLayout;

class ReportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ReportRefreshLayout owner;

    ReportRefreshListener(ReportRefreshLayout refreshView) {
        owner = refreshView;
    }

    @Override
    public void onRefresh() {
        owner.host.handleBack(108, null, null);
    }
}
