package com.galvevio.master.module.main.screen.holiday;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final HolidayPaperView view;

    RefreshHandler(HolidayPaperView pView) {
        view = pView;
    }

    /**
     * Sends key 104 with no data. The screen adds the current paper id.
     */
    @Override
    public void onRefresh() {
        view.eventDispatcher.handleBack(104, null, null);
    }
}
