/*
 * Turns a swipe-to-refresh gesture into a handleBack call on the list's controller, with key 106
 * and no payload.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.support.v4.widget.SwipeRefreshLayout;

class HolidayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HolidayListView owner;

    HolidayRefreshListener(HolidayListView owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.controller.handleBack(106, null, null);
    }
}
