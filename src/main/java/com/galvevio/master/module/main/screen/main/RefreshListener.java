/*
 * Turns a pull-to-refresh gesture into event 17 sent upward through the class list's
 * eventListener; the spinner stops the next time setData runs.
 */
package com.galvevio.master.module.main.screen.main;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ClassListView owner;

    RefreshListener(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        this.owner.eventListener.handleBack(17, null, null);
    }
}
